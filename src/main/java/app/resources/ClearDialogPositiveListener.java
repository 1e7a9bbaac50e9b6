/*
 * Dismisses the dialog on any event it receives and does nothing else.
 */
package app.resources;

class ClearDialogPositiveListener implements DialogEventListener
{
    ClearDialogPositiveListener(final AddonInstallationHelper helper)
    {
        this.installationHelper = helper;
    }

    @Override
    public void onDialogEvent(DialogController dc)
    {
        dc.dismiss();
    }

    final AddonInstallationHelper installationHelper;
}
