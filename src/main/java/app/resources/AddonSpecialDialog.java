/*
 * Keeps the one addon whose dialog waits for a button press and wires that dialog's buttons to the
 * two listener fields. show stores the addon and then registers one event per button the addon
 * has, and the listeners later read and clear pendingAddon.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData.Button;

class AddonSpecialDialog
{
    static final AddonSpecialDialog getInstance()
    {
        return INSTANCE;
    }

    final void show(final Addon addon, final DialogID id)
    {
        // Set before any event is registered, so a listener never runs without the addon in place.
        pendingAddon = addon;

        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();

        if (addon.hasPositiveButton())
        {
            // The name passed to the metadata must match the listener field's name exactly, so
            // renaming a field means changing this string too.
            dialogUtils.addDialogEvent3(
                        this,
                        new TVDialogListenerMetaData(
                            "m_AddonSpecialDialogPositive",
                            id,
                            Button.Positive
                        )
            );
        }

        if (addon.hasNegativeButton())
        {
            dialogUtils.addDialogEvent3(
                        this,
                        new TVDialogListenerMetaData(
                            "m_AddonSpecialDialogNegative",
                            id,
                            Button.Negative
                        )
            );
        }
    }

    // Callback, looked up by its field name
    final public DialogEventListener m_AddonSpecialDialogPositive = new PositiveButtonListener(this);

    // Callback, looked up by its field name
    final public DialogEventListener m_AddonSpecialDialogNegative = new NegativeButtonListener(this);

    /**
     * Holds one addon only: null until show runs, and null again after either listener fires.
     */
    Addon pendingAddon = null;

    private AddonSpecialDialog()
    {
        super();
    }

    private static final AddonSpecialDialog INSTANCE = new AddonSpecialDialog();
}
