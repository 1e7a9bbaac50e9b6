/*
 * Forwards AlertDialog's neutral-button click to the builder's neutralCallback, read at click
 * time; a null callback makes the click do nothing.
 */
package app.resources;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener
{
	final MaterialDialogBuilder dialog;

	NeutralClickListener(MaterialDialogBuilder materialDialogBuilder )
	{
		dialog = materialDialogBuilder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(this.dialog.neutralCallback != null)
			this.dialog.neutralCallback.onClick();
	}
}
