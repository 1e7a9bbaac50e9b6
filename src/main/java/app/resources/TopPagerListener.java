/*
 * Keeps the page indicator in step with the top pager and ties the settings button to the first
 * page.
 */
package app.resources;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.widget.ImageButton;

import com.ixnevan.commonresourcelib.gui.TVPageIndicator;

class TopPagerListener extends SimpleOnPageChangeListener
{
	final HostUnassignedFragment fragment;
	final TVPageIndicator indicator;
	final ImageButton button;

	TopPagerListener(HostUnassignedFragment fragment, TVPageIndicator indicator, ImageButton button)
	{
		this.fragment = fragment;
		this.indicator = indicator;
		this.button = button;
	}

	@Override
	public void onPageSelected(int position)
	{
		indicator.setPageIndex(position);
		button.setClickable(position == 0);
	}

	@Override
	public void onPageScrolled(int page, float offset, int offsetPx)
	{
		if (page == 0)
		{
			// Fades the button as the first page scrolls away: an offset of 0.25 gives alpha 0.75,
			// and a full swipe gives 0.
			float alpha = 1f - offset;
			button.setAlpha(alpha);
		}
	}
}
