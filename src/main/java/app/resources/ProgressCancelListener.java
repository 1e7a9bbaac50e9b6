/*
 * Wraps a caller's cancel listener for ProgressDialogImpl. On cancel it calls the wrapped listener
 * if there is one, then sets the dialog's cancelled flag to false.
 */
package app.resources;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener
{
	final ProgressDialogImpl progressDialog;
	final DialogInterface.OnCancelListener cancelListener;

	ProgressCancelListener(ProgressDialogImpl tVProgressDialogImpl, DialogInterface.OnCancelListener onCancelListener)
	{
		progressDialog = tVProgressDialogImpl;
		cancelListener = onCancelListener;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface)
	{
		if(cancelListener != null)
		{
			cancelListener.onCancel(dialogInterface);
		}
		// Runs after the wrapped listener, so that listener still sees the flag's earlier value.
		progressDialog.cancelled = false;
	}
}
