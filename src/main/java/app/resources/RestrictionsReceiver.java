/*
 * Forwards each restrictions-changed broadcast to its controller, which re-reads the restrictions
 * and may start a device assignment. The intent contents are ignored.
 */
package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RestrictionsReceiver extends BroadcastReceiver {

    final RestrictionsController controller;

    RestrictionsReceiver(RestrictionsController restrictionsController) {
        super();
        this.controller = restrictionsController;
        return;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.controller.applyRestrictions();
        return;
    }
}
