/*
 * Opens SettingsActivity from the fragment's hosting activity when the settings button on the
 * unassigned screen is clicked.
 */
package app.resources;

import android.content.Intent;
import android.view.View;

import com.ixnevan.host.ui.SettingsActivity;

class SettingsClickListener implements View.OnClickListener
{
	final HostUnassignedFragment fragment;

	SettingsClickListener(HostUnassignedFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.startActivity(new Intent(fragment.getActivity(), SettingsActivity.class));
	}
}
