/*
 * Reads the boolean result from the screen-sharing event and hands it to the registration's
 * callback. It then unregisters itself, so each registration delivers at most one result.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

class ScreenSharingEventListener implements ResultCallback3 {
    final ScreenSharingEventRegistration owner;

    ScreenSharingEventListener(ScreenSharingEventRegistration owner) {
        this.owner = owner;
    }

    /**
     * Raised when the user accepted or denied the screen capture access.
     */
    @Override
    public void onResult(EventType eventType, EventProperties eventProperties) {
        boolean result = eventProperties.getBool(EventParameter.EP_RS_SCREENSHARING_RESULT);
        this.owner.screenSharingCallback.onPermissionResult(result);
        EventHub.getInstance().unregisterEventListener(this);
    }
}
