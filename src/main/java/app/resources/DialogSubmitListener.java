/*
 * Treats the editor action of the TFA request dialog's text field as a press of the positive
 * button. It notifies the DialogListenerHub with the fragment's dialog id.
 */
package app.resources;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

class DialogSubmitListener implements TextView.OnEditorActionListener
{
	final TfaRequestDialogFragment fragment;

	DialogSubmitListener(TfaRequestDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
	{
		DialogListenerHub.getInstance().notifyListeners(new TVDialogListenerMetaData("", fragment.dialogId, TVDialogListenerMetaData.Button.Positive), fragment);
		// Consumes the action for every action id and key event.
		return true;
	}
}
