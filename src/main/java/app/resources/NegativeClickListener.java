/*
 * Forwards AlertDialog's negative-button click to the builder's negativeCallback, read at click
 * time; a null callback makes the click do nothing.
 */
package app.resources;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener
{
	final MaterialDialogBuilder dialog;

	NegativeClickListener(MaterialDialogBuilder materialDialogBuilder)
	{
		dialog = materialDialogBuilder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(this.dialog.negativeCallback != null)
			this.dialog.negativeCallback.onClick();
	}
}
