/*
 * Handles a positive-button event: it takes and clears the pending addon, runs its positive action
 * if there is one, and then dismisses the dialog.
 */
package app.resources;

class PositiveButtonListener implements DialogEventListener
{
    PositiveButtonListener(final AddonSpecialDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onDialogEvent(DialogController dc)
    {
        final Addon pAddon = dialog.pendingAddon;
        // Cleared before the action runs, so a repeated event finds null and only dismisses.
        dialog.pendingAddon = null;

        if (pAddon != null)
        {
            final Runnable action = pAddon.getPositiveAction();

            if (action != null)
                action.run();
        }

        // Reached only if the action returns normally; an exception from the action leaves the
        // dialog open.
        dc.dismiss();
    }

    final AddonSpecialDialog dialog;
}
