/*
 * A dialog fragment variant whose factories mirror TvDialogFragment's, drawing a fresh id from
 * DialogListenerHub when none is given. On cancel, it sends a button event in place of the base
 * class's dismiss path.
 */
package app.resources;

import android.content.DialogInterface;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData.Button;

/**
 * Dialog fragment that reports a dismiss button event when it is cancelled.
 **/
public class DismissableDialogFragment extends TvDialogFragment
{
	public static DismissableDialogFragment createDefaultDismissable()
	{
		DialogID id = DialogListenerHub.getInstance().nextDialogId();
		DismissableDialogFragment dialogFragment = new DismissableDialogFragment();
		dialogFragment.setArguments(createArguments(id));
		dialogFragment.dialogId = id;
		return dialogFragment;
	}

	public static DismissableDialogFragment createDismissable(DialogID id)
	{
		if (id == null)
			id = DialogListenerHub.getInstance().nextDialogId();
		DismissableDialogFragment dialogFragment = new DismissableDialogFragment();
		dialogFragment.setArguments(createArguments(id));
		dialogFragment.dialogId = id;
		return dialogFragment;
	}

	/**
	 * Replaces the base onCancel, which calls dismiss(). Cancelling here therefore does not remove
	 * this dialog's hub listeners; only the Dismiss event is sent.
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
		sendButtonEvent(Button.Dismiss);
	}
}
