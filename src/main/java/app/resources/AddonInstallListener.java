/*
 * Handles an addon installation request event by starting or bringing forward SessionEventActivity
 * with a flag extra that asks for the addon-available dialog.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.host.ui.SessionEventActivity;

class AddonInstallListener implements ResultCallback3
{
	final SessionEventUiInteractor interactor;

	AddonInstallListener(SessionEventUiInteractor interactor)
	{
		this.interactor = interactor;
	}

	@Override
	public void onResult(EventType eventType, EventProperties properties)
	{
		Log2.info("SessionEventUiInteractor", "Request to install addon");
		Intent startActivintyIntent = new Intent(ContextUtils.getContext(), SessionEventActivity.class);
		startActivintyIntent.putExtra("showAddonAvailableDialog", true);
		// NEW_TASK permits starting from a context that is not an Activity, and CLEAR_TOP brings
		// an existing instance forward instead of stacking another.
		startActivintyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		ContextUtils.startActivity(startActivintyIntent);
	}
}
