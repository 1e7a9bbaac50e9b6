/*
 * Builds the fixed configurations for Addon's NONE, TOMTOM, TRIMBLE and POSIFLEX constants; each
 * call returns a new AddonDialogConfigImpl, and Addon calls each factory once.
 */
package app.resources;

class AddonDialogConfigs
{
    /**
     * Zero for caption, message and both buttons and null for both actions, while still persistent
     * and not closable.
     */
    static AddonDialogConfig createNone()
    {
        return new AddonDialogConfigImpl(
                    0,
                    0,
                    false,
                    true,
                    0,
                    0,
                    null,
                    null,
                    false
        );
    }

    /**
     * A single close button with no action, so pressing it only clears the pending addon and
     * dismisses the dialog.
     */
    static AddonDialogConfig createTomTom()
    {
        return new AddonDialogConfigImpl(
                    StringResourceIds.tv_errorMessage_QS_Addon_Old_Contact_Vendor_Caption,
                    StringResourceIds.tv_errorMessage_QS_Addon_TomTom_Message,
                    false,
                    true,
                    StringResourceIds.tv_close,
                    0,
                    null,
                    null,
                    false
        );
    }

    /**
     * Takes the same arguments as createPosiflex; each call still builds a separate object.
     */
    static AddonDialogConfig createTrimble()
    {
        return new AddonDialogConfigImpl(
                    StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor_Caption,
                    StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor,
                    false,
                    true,
                    StringResourceIds.tv_close,
                    0,
                    null,
                    null,
                    false
        );
    }

    static AddonDialogConfig createPosiflex()
    {
        return new AddonDialogConfigImpl(
                    StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor_Caption,
                    StringResourceIds.tv_errorMessage_QS_Addon_Contact_Vendor,
                    false,
                    true,
                    StringResourceIds.tv_close,
                    0,
                    null,
                    null,
                    false
        );

    }
}
