/*
 * Handles a negative-button event: it takes and clears the pending addon, runs its negative action
 * if there is one, and then dismisses the dialog.
 */
package app.resources;

class NegativeButtonListener implements DialogEventListener
{
    NegativeButtonListener(final AddonSpecialDialog pDialog)
    {
        this.dialog = pDialog;
    }

    @Override
    public void onDialogEvent(DialogController dc)
    {
        final Addon pAddon = dialog.pendingAddon;
        // Cleared before the action runs, so a repeated event finds null and only dismisses.
        dialog.pendingAddon = null;

        if (pAddon != null)
        {
            final Runnable action = pAddon.getNegativeAction();

            if (action != null)
                action.run();
        }

        // Reached only if the action returns normally; an exception from the action leaves the
        // dialog open.
        dc.dismiss();
    }

    final AddonSpecialDialog dialog;
}
