/*
 * A button callback bound to one dialog and one button kind; each click reports that button to the
 * dialog's listeners through sendButtonEvent.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData.Button;

class DialogButtonAction implements ButtonCallback
{
    final TvDialogFragment  dialog;
    final Button            button;

    DialogButtonAction(TvDialogFragment dialog, Button button)
    {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick()
    {
        dialog.sendButtonEvent(button);
    }
}
