/*
 * Screen shown while the host is unassigned: a three-page top pager with a page indicator and a
 * settings button, and a bottom pager with sign-up and device-assignment tabs. Tab taps move the
 * bottom pager through BottomTabListener, and swipes move the tab selection through
 * TabLayoutOnPageChangeListener, so both stay in step. After a successful sign-up, SignUpCallback
 * calls prefillAssignForm to switch to the assignment page with the new email as the username.
 */
package app.resources;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lotus.connect.R;
import com.ixnevan.commonresourcelib.gui.TVPageIndicator;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.host.ui.HostActivity;

public class HostUnassignedFragment extends BaseFragment
{
	// Views
	ViewPager bottomPager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_host_unassigned, parent, false);

		final ImageButton settingsButton = (ImageButton)view.findViewById(R.id.host_unassigned_settings);
		settingsButton.setOnClickListener(new SettingsClickListener(this));

		final TVPageIndicator topPageIndicator = (TVPageIndicator)view.findViewById(R.id.host_unassigned_page_indicator);

		final TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getActivity());
		ViewPager topPager = (ViewPager)view.findViewById(R.id.host_unassigned_pager);
		topPager.setAdapter(topPagerAdapter);
		// TopPagerListener fades the settings button while the first page scrolls away and makes
		// the button clickable only there.
		topPager.addOnPageChangeListener(new TopPagerListener(this, topPageIndicator, settingsButton));

		// Second Pager
		bottomPager = (ViewPager)view.findViewById(R.id.host_unassigned_bottom_pager);
		final BottomPagerAdapter adapter = new BottomPagerAdapter(getChildFragmentManager());
		bottomPager.setAdapter(adapter);

		TabLayout tabLayout = (TabLayout)view.findViewById(R.id.host_unassigned_tabs);
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tv_host_unassigned_sign_up_tab)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tv_host_unassigned_assign_device_tab)));
		tabLayout.addOnTabSelectedListener(new BottomTabListener(this));

		bottomPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		// Opens on the device-assignment page (index 1), not on sign-up.
		setBottomPage(1);

		return view;
	}

	/**
	 * Order matters: the page switches to assignment first, then the username is filled and focus
	 * moves to the password field, both looked up inside the bottom pager.
	 */
	public void prefillAssignForm(String userName)
	{
		setBottomPage(1);
		setUsername(userName);
		focusPasswordField();
	}

	private void focusPasswordField()
	{
		// bottomPager is null until onCreateView has run; in that case only an error is logged.
		if (bottomPager != null)
			((EditText)bottomPager.findViewById(R.id.host_assign_device_password)).requestFocus(); // send the focus to the password edit
		else
			Log2.error("HostUnassignedFragment", "BottomPager is null.");

	}

	private void setBottomPage(int page)
	{
		if (bottomPager != null)
			bottomPager.setCurrentItem(page);
		else
			Log2.error("HostUnassignedFragment", "BottomPager is null.");
	}

	private void setUsername(String userName)
	{
		if (bottomPager != null)
			((EditText)bottomPager.findViewById(R.id.host_assign_device_username)).setText(userName); // prefill the username edit
		else
			Log2.error("HostUnassignedFragment", "BottomPager is null.");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// If we have automatically assigned in the background, update the view
		if (ManagedDeviceHelper.isManagedDevice())
			((HostActivity)getActivity()).showView(AssignmentState2.Assigned);
	}
}
