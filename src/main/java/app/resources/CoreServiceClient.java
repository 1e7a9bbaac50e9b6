/*
 * Thin wrapper around the shared RestrictionAssignmentManager that RestrictionAssignmentHolder
 * returns for the given context, forwarding callback registration and the running check to it.
 */
package app.resources;

import android.content.Context;

public class CoreServiceClient {
    private final RestrictionAssignmentManager service;

    public CoreServiceClient(Context context) {
        service = RestrictionAssignmentHolder.getInstance(context);
    }

    public void addListener(RestrictionAssignmentCallback restrictionAssignmentCallback) {
        service.setCallback(restrictionAssignmentCallback);
    }

    public boolean isActive() {
        return service.isRunning();
    }
}
