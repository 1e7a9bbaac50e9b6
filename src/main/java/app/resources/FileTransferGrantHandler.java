/*
 * When the dialog event fires, dismisses the dialog, raises a positive access-control confirmation
 * result for file-transfer access through EventHub, and then closes the activity and goes home.
 */
package app.resources;

import com.ixnevan.host.ui.SessionEventActivity;
import com.ixnevan.teamviewerlib.event.EventHub;

public class FileTransferGrantHandler implements DialogEventListener
{
	final SessionEventActivity activity;

	public FileTransferGrantHandler(SessionEventActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDialogEvent(DialogController dialog)
	{
		dialog.dismiss();

		EventProperties props = new EventProperties();
		props.setInt(EventParameter.EP_RS_ACCESS_CONTROL_WHAT_ACCESS, AccessPermission.FileTransferAccess.getValue());
		props.setBool(EventParameter.EP_RS_ACCESS_CONTROL_CONFIRMATION_RESULT, true);
		EventHub.getInstance().triggerEvent(EventType.EVENT_RS_ACCESS_CONTROL_CONFIRMATION_RESULT, props);

		SessionEventActivity.closeAndGoHomeFor(activity);
	}
}
