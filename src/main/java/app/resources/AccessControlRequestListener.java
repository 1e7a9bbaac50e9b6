/*
 * Reacts to an access-control confirmation request event by bringing SessionEventActivity to the
 * front, with extras asking it to show the access-control dialog for the kind of access requested.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.host.ui.SessionEventActivity;

class AccessControlRequestListener implements ResultCallback3
{
	final SessionEventUiInteractor interactor;

	AccessControlRequestListener(SessionEventUiInteractor interactor)
	{
		this.interactor = interactor;
	}

	@Override
	public void onResult(EventType eventType, EventProperties properties)
	{
		// The raw int is converted to AccessPermission and back with getValue, so the extra
		// carries the enum's own value.
		AccessPermission whatAccess = AccessPermission.fromValue(properties.getInt(EventParameter.EP_RS_ACCESS_CONTROL_WHAT_ACCESS));

		Log2.info("SessionEventUiInteractor", "Request show access control dialog.");
		Intent startActivintyIntent = new Intent(ContextUtils.getContext(), SessionEventActivity.class);
		startActivintyIntent.putExtra("showAccessControlDialog", true);
		startActivintyIntent.putExtra("qsAccessControlWhatAccess", whatAccess.getValue());
		startActivintyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		ContextUtils.startActivity(startActivintyIntent);
	}
}
