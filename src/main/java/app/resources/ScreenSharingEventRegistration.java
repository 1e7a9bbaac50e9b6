/*
 * Pairs a permission callback with an event listener. register subscribes to the screen-sharing
 * result and then requests a projection token, and unregister drops the subscription.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

class ScreenSharingEventRegistration {
    final PermissionCallback screenSharingCallback;
    private final ResultCallback3 eventListener;

    ScreenSharingEventRegistration(PermissionCallback callback) {
        this.eventListener = new ScreenSharingEventListener(this);
        this.screenSharingCallback = callback;
    }

    /**
     * Hooks the event and sends a request.
     */
    public void register() {
        EventHub.getInstance().registerEventListener(this.eventListener, EventType.EVENT_RS_SCREENSHARING_RESULT);
        // Triggered only after the listener is registered, so a result raised during this call
        // still reaches it.
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_MEDIAPROJECTION_TOKEN_NEEDED);
    }

    /**
     * Unhooks the event.
     */
    public void unregister() {
        EventHub.getInstance().unregisterEventListener(this.eventListener);
    }
}
