/*
 * Handles the addon dialog's positive button. It dismisses the dialog, reads the addon info again,
 * and opens that info's store message as a view intent. If no activity takes the intent, it logs
 * the failure and shows a toast.
 */
package app.resources;

import android.net.Uri;

class AddonDialogPositiveListener implements DialogEventListener {

    final AddonInstallationHelper helper;

    AddonDialogPositiveListener(AddonInstallationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDialogEvent(DialogController dialog) {
        dialog.dismiss();

        // The info is read again when the button is pressed, not taken from when the dialog was
        // built. A null result is only logged, so the user sees nothing.
        final AddonInfo updatedAddon = AddonInfoHelper.getInstalledAddon();
        if (updatedAddon == null) {
            Log2.error("AddonInstallationHelper", "onClick(): no info for system");
        } else {
            final String playStoreMsg = AddonInfoHelper.getPlayStoreMessage(updatedAddon);
            if (!HelperFunctions.tryStartViewIntent(helper.activity, Uri.parse(playStoreMsg))) {
                Log2.error("AddonInstallationHelper", "onClick(): activity not found");
                NotificationHelper.showToastResource(StringResourceIds.tv_ActivityNotFoundException);
            }
        }
    }
}
