/*
 * Forwards AlertDialog's positive-button click to the builder's positiveCallback, read at click
 * time; a null callback makes the click do nothing.
 */
package app.resources;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener
{
	final MaterialDialogBuilder dialog;

	PositiveClickListener(MaterialDialogBuilder materialDialogBuilder)
	{
		dialog = materialDialogBuilder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(this.dialog.positiveCallback != null)
			this.dialog.positiveCallback.onClick();
	}
}
