package app.resources;

/**
 * Moves the bottom pager to the tab's index; tab order must match the pager order (0 sign-up, 1
 * assign).
 */
class BottomTabListener implements TabSelectedListener
{
	final HostUnassignedFragment fragment;

	BottomTabListener(HostUnassignedFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(TabItem tabItem)
	{
		fragment.bottomPager.setCurrentItem(tabItem.getPosition());
	}

	@Override
	public void onTabUnselected(TabItem tabItem)
	{
	}

	@Override
	public void onTabReselected(TabItem tabItem)
	{
	}
}
