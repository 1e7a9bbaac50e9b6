/*
 * Maps dialog requests to fragments: a plain dialog, one by DialogID, a show-again dialog by
 * preference key, and a TFA request as the default. The id and name lookups are final.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

public class DialogFactory extends DialogUtilsBase
{
	@Override
	public DialogController getDialog()
	{
		return TvDialogFragment.createDefault();
	}

	@Override
	public final DialogController getDialogById(DialogID dialogId)
	{
		return TvDialogFragment.create(dialogId);
	}

	@Override
	public final DialogController getDialogByName(String name)
	{
		return ShowAgainDialogFragment.createWithPrefKey(name);
	}

	@Override
	public DialogController getDefaultDialog()
	{
		return TfaRequestDialogFragment.createTfaRequest();
	}
}
