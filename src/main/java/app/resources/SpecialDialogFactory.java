/*
 * DialogFactory whose plain dialog is dismissable; the other lookups are inherited.
 */
package app.resources;

public class SpecialDialogFactory extends DialogFactory
{
	@Override
	public DialogController getDialog()
	{
		return DismissableDialogFragment.createDefaultDismissable();
	}
}
