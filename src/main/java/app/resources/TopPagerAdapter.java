/*
 * Supplies the top pager's three static pages by inflating one layout per position, adding it to
 * the container and using the view itself as the page key.
 */
package app.resources;

import android.support.v4.view.PagerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lotus.connect.R;

class TopPagerAdapter extends PagerAdapter
{
	private LayoutInflater inflater;

	TopPagerAdapter(Context context)
	{
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Works because instantiateItem returns the inflated view as the page object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		View view = null;
		switch (position)
		{
			case 0 : view = inflater.inflate(R.layout.unassigned_top_pager_1, null); break;
			case 1 : view = inflater.inflate(R.layout.unassigned_top_pager_2, null); break;
			case 2 : view = inflater.inflate(R.layout.unassigned_top_pager_3, null); break;

			// No layout exists past position 2; null is returned and nothing is added.
			default : Log2.error("HostUnassignedTopPagerAdapter", "Trying to get invalid view at position" + position);
		}

		if (view != null)
			container.addView(view);

		return view;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object viewObject)
	{
		// Each top-pager layout's root must be a RelativeLayout, or this cast throws.
		RelativeLayout layout = (RelativeLayout)viewObject;
		container.removeView(layout);
	}
}
