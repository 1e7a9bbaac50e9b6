/*
 * Dialog listener that reports a cancel to UIConnector, passing along the controller of the dialog
 * the event came from.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.UIConnector;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public final class CancelledDialogListener implements DialogEventListener
{
	@Override
	public void onDialogEvent(DialogController dialogController)
	{
		UIConnector.onDialogButtonClicked(dialogController, TVDialogListenerMetaData.Button.Cancelled);
	}
}
