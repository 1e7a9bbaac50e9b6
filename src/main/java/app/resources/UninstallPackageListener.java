/*
 * Handles a package uninstall request event by copying its request id and package name into extras
 * and bringing forward SessionEventActivity with a flag asking for the uninstall dialog.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.host.ui.SessionEventActivity;

class UninstallPackageListener implements ResultCallback3
{
	final SessionEventUiInteractor interactor;

	UninstallPackageListener(SessionEventUiInteractor interactor)
	{
		this.interactor = interactor;
	}

	@Override
	public void onResult(EventType eventType, EventProperties properties)
	{
		int requestId = properties.getInt(EventParameter.EP_RS_UNINSTALL_PACKAGE_REQUEST_ID);
		String packageName = properties.getString(EventParameter.EP_RS_UNINSTALL_PACKAGE_NAME);

		ActivityTracker.getInstance().getResumedActivity();
		Log2.info("SessionEventUiInteractor", "Request uninstallation of a package.");
		Intent startActivintyIntent = new Intent(ContextUtils.getContext(), SessionEventActivity.class);
		startActivintyIntent.putExtra("showUninstallPackageDialog", true);
		// Both values are passed on unchanged, so the activity gets the same id and name that the
		// event carried.
		startActivintyIntent.putExtra("qsUninstallPackageRequestId", requestId);
		startActivintyIntent.putExtra("qsUninstallPackageName", packageName);
		startActivintyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		ContextUtils.startActivity(startActivintyIntent);
	}
}
