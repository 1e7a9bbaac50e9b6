/*
 * Decides from the addon info reported for the device whether to prompt the user, and with which
 * dialog, then builds that dialog and shows it on the held activity. checkAddonInstallation is the
 * entry point. showAddonDialog builds resource-based dialogs and registers button callbacks under
 * names equal to the two public listener field names. showAddonInfoDialog takes its dialog content
 * from the vendor-specific Addon object instead. The positive listener opens the store link, and
 * the negative one is a separate listener also built with this helper.
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public final class AddonInstallationHelper {

    /**
     * Package-private so that AddonDialogPositiveListener can start the store intent from it.
     * Every dialog here is shown on this activity.
     */
    final FragmentActivity activity;
    public final DialogEventListener addonAvailableDialogPositive;
    public final DialogEventListener addonAvailableDialogNegative;

    public AddonInstallationHelper(FragmentActivity activity) {
        // The listeners receive this before activity is set. AddonDialogPositiveListener reads
        // helper.activity only when its event fires, so this order does not affect it.
        this.addonAvailableDialogPositive = new AddonDialogPositiveListener(this);
        this.addonAvailableDialogNegative = new ClearDialogPositiveListener(this);
        this.activity = activity;
    }

    /**
     * No info, or an installed addon that is new enough, only logs. Otherwise the too-old or
     * available branch picks, in order: the store prompt when isPermitted(), the vendor dialog
     * when hasVendorType(), and otherwise a contact-vendor hint with a single OK button. Passing
     * true sends a null dialog name, so an unnamed dialog is used instead of ADDON_OLD or
     * ADDON_AVAILABLE.
     */
    public final void checkAddonInstallation(boolean isCurrentActivityAddonActivity) {
        AddonInfo info = AddonInfoHelper.getInstalledAddon();
        if (info == null) {
            Log2.debug("AddonInstallationHelper", "no addon installable (no addon available)");
        } else {
            boolean isAvailableAddonInstalled = AddonInfoHelper.isAddonInstalled(info);
            if (isAvailableAddonInstalled) {
                if (!AddonInfoHelper.verifyAddonMinVersion(info)) {
                    Log2.debug("AddonInstallationHelper", "installed addon found and version too old");
                    if (info.isPermitted()) {
                        // Example: an old, permitted addon checked from another activity shows the
                        // too-old caption under the name ADDON_OLD. It has update and cancel
                        // buttons, wired to both listener fields.
                        this.showAddonDialog(StringResourceIds.tv_errorMessage_QS_Addon_Too_Old_Caption, StringResourceIds.tv_errorMessage_QS_Addon_Too_Old, StringResourceIds.tv_errorMessage_QS_Addon_Available_Pos_Button, StringResourceIds.tv_cancel, "addonAvailableDialogPositive", "addonAvailableDialogNegative", isCurrentActivityAddonActivity ? null : "ADDON_OLD");
                    } else if (info.hasVendorType()) {
                        this.showAddonInfoDialog(info, isCurrentActivityAddonActivity,"ADDON_OLD");
                    } else {
                        // A button id of 0 and a null name leave out the positive button. The OK
                        // label goes on the negative button, which is wired to the negative
                        // listener.
                        this.showAddonDialog(StringResourceIds.tv_errorMessage_QS_Addon_Old_Contact_Vendor_Caption, StringResourceIds.tv_errorMessage_QS_Addon_Old_Contact_Vendor, 0, StringResourceIds.tv_ok, null, "addonAvailableDialogNegative", isCurrentActivityAddonActivity ? null : "ADDON_OLD");
                    }
                } else {
                    Log2.debug("AddonInstallationHelper", "correct installed addon found: " +info.name());
                }
            } else {
                Log2.debug("AddonInstallationHelper", "installable addon found and not installed");
                if (info.isPermitted()) {
                    this.showAddonDialog(StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption, StringResourceIds.tv_errorMessage_QS_Addon_Available, StringResourceIds.tv_errorMessage_QS_Addon_Available_Pos_Button, StringResourceIds.tv_cancel, "addonAvailableDialogPositive", "addonAvailableDialogNegative", isCurrentActivityAddonActivity ? null : "ADDON_AVAILABLE");
                } else if (info.hasVendorType()) {
                    Log2.debug("AddonInstallationHelper", "Showing special dialog.");
                    this.showAddonInfoDialog(info, isCurrentActivityAddonActivity,"ADDON_AVAILABLE");
                } else {
                    Log2.debug("AddonInstallationHelper", "Showing general addon hint.");
                    this.showAddonDialog(StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor_Caption, StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor, 0, StringResourceIds.tv_ok, null, "addonAvailableDialogNegative", isCurrentActivityAddonActivity ? null : "ADDON_AVAILABLE");
                }
            }
        }

    }

    /**
     * The second parameter goes to setMessageRes, so it sets the message text. A button id of 0
     * skips that button, and a null button name skips its callback registration, so a label and
     * its callback are set independently.
     */
    private final void showAddonDialog(int caption,
                                       int icon,
                                       int positiveButtonId,
                                       int negativeButtonId,
                                       String positiveButtonName,
                                       String negativeButtonName,
                                       String dialogName) {
        DialogUtils dialogs = DialogUtilsHolder.getInstance();
        // A null name gets an unnamed dialog; any other name gets the dialog looked up by that
        // name.
        DialogController dialog = dialogName == null ? dialogs.getDialog() : dialogs.getDialogByName(dialogName);
        dialog.setTitleRes(caption);
        dialog.setMessageRes(icon);
        // The dialog is not cancelable, so the user has to press a button to close it.
        dialog.setCancelable(false);
        if(positiveButtonId != 0) {
            dialog.setPositiveRes(positiveButtonId);
        }

        if(negativeButtonId != 0) {
            dialog.setNegativeRes(negativeButtonId);
        }

        if(positiveButtonName != null) {
            // Callbacks are keyed by the dialog's id, so they are registered after the dialog is
            // obtained and before it is shown.
            dialogs.addDialogEvent3(this, new TVDialogListenerMetaData(positiveButtonName, dialog.getDialogId(), TVDialogListenerMetaData.Button.Positive));
        }

        if(negativeButtonName != null) {
            dialogs.addDialogEvent3(this, new TVDialogListenerMetaData(negativeButtonName, dialog.getDialogId(), TVDialogListenerMetaData.Button.Negative));
        }

        dialog.show(this.activity);
    }

    private void showAddonInfoDialog(AddonInfo info, boolean isCurrentActivityAddonActivity, String dialogName) {
        // Applies the same rule the callers of showAddonDialog use: when called from the addon
        // activity, the dialog is unnamed.
        this.showAddonDialogInfo(info.getVendorType(), isCurrentActivityAddonActivity ? null : dialogName);
    }

    /**
     * Unlike showAddonDialog, the caption, message, buttons and cancelable flag all come from the
     * Addon object, and no callbacks are registered here. addon.show receives the dialog id before
     * the dialog is displayed.
     */
    private final void showAddonDialogInfo(Addon addon, String dialogName) {
        DialogUtils dialogs = DialogUtilsHolder.getInstance();
        DialogController dialog = dialogName == null ? dialogs.getDialog() : dialogs.getDialogByName(dialogName);
        dialog.setCancelable(addon.isPersistent());
        dialog.setTitleRes(addon.getCaptionResId());
        dialog.setMessage(addon.getMessage(this.activity), addon.isClosable());
        if(addon.hasPositiveButton()) {
            dialog.setPositiveRes(addon.getPositiveButtonResId());
        }

        if(addon.hasNegativeButton()) {
            dialog.setNegativeRes(addon.getNegativeButtonResId());
        }

        addon.show(dialog.getDialogId());

        dialog.show(this.activity);
    }

}
