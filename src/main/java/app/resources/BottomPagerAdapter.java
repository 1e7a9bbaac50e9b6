/*
 * Supplies the bottom pager's two child fragments: the sign-up form at position 0 and the
 * device-assignment form at position 1.
 */
package app.resources;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

class BottomPagerAdapter extends FragmentStatePagerAdapter
{
	BottomPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public BaseFragment getItem(int position)
	{
		BaseFragment fragment = null;
		switch (position)
		{
			case 0 : fragment = HostSignUpFragment.newInstance(); break;
			case 1 : fragment = AssignDeviceFragment.newInstance(); break;
			// Any other position logs an error and yields null; getCount keeps the pager within 0
			// and 1.
			default : Log2.error("HostUnassignedFragment", "Invalid position requested: " + position);
		}

		return fragment;
	}

	@Override
	public int getCount()
	{
		return 2;
	}
}
