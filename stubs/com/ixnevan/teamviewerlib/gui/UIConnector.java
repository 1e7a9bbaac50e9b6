// Stands in for the native core's UI connector (the core learns which button of a core-driven dialog
// was clicked).
package com.ixnevan.teamviewerlib.gui;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import java.util.HashMap;
import java.util.Map;

import app.resources.DialogController;

/**
 * Takes the clicks on the buttons of dialogs the core asked for and keeps, per dialog, the button
 * clicked last.
 */
public final class UIConnector {
    private static final Map<DialogID, TVDialogListenerMetaData.Button> clicks = new HashMap<>();

    private UIConnector() {
    }

    public static void onDialogButtonClicked(DialogController dialog, TVDialogListenerMetaData.Button button) {
        if (dialog == null || button == null) {
            return;
        }
        DialogID id = dialog.getDialogId();
        synchronized (clicks) {
            clicks.put(id, button);
        }
    }

    /** The button last clicked in the dialog, or null when none was. */
    public static TVDialogListenerMetaData.Button getLastClickedButton(DialogID id) {
        synchronized (clicks) {
            return clicks.get(id);
        }
    }
}
