/*
 * Moves the bottom pager to the page that matches a tapped tab; unselect and reselect are ignored.
 */
package app.resources;

import android.support.design.widget.TabLayout.Tab;
import android.support.design.widget.TabLayout.OnTabSelectedListener;

class BottomTabListener implements OnTabSelectedListener
{
	final HostUnassignedFragment fragment;

	BottomTabListener(HostUnassignedFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(Tab tabItem)
	{
		// Tab positions match pager positions because the fragment adds its tabs in the same order
		// as the adapter's pages.
		fragment.bottomPager.setCurrentItem(tabItem.getPosition());
	}

	@Override
	public void onTabUnselected(Tab tabItem)
	{
	}

	@Override
	public void onTabReselected(Tab tabItem)
	{
	}
}
