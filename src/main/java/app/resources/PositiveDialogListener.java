/*
 * Dialog listener that forwards a positive button press to UIConnector along with the dialog's
 * controller.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.UIConnector;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public final class PositiveDialogListener implements DialogEventListener
{
	@Override
	public void onDialogEvent(DialogController dialogController)
	{
		UIConnector.onDialogButtonClicked(dialogController, TVDialogListenerMetaData.Button.Positive);
	}
}
