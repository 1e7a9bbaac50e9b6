package com.ixnevan.teamviewerlib.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.EventParameter;
import app.resources.EventProperties;
import app.resources.EventType;
import app.resources.ResultCallback3;
import app.resources.SessionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event hub delivers an event with its properties to the listeners registered for its type. */
@RunWith(RobolectricTestRunner.class)
public class EventHubTest {

    /** Records what it receives. */
    static class Recorder implements ResultCallback3 {
        final List<String> received = new ArrayList<>();

        @Override
        public void onResult(EventType eventType, EventProperties properties) {
            received.add(eventType + " " + properties.getString(EventParameter.EP_CHAT_MESSAGE)
                    + " " + properties.getBool(EventParameter.EP_CHAT_STATUS)
                    + " " + properties.getEnumValue(EventParameter.EP_SESSION_CONNECTION_STATE));
        }
    }

    @After
    public void tearDown() {
        EventHub.destroyInstance();
    }

    @Test
    public void eventReachesOnlyListenersRegisteredForItsType() {
        EventHub hub = EventHub.getInstance();
        Recorder registered = new Recorder();
        Recorder unregistered = new Recorder();
        Recorder otherType = new Recorder();
        assertTrue(hub.registerEventListener(registered, EventType.EVENT_CHAT_MESSAGE_RECEIVED));
        assertTrue(hub.registerEventListener(unregistered, EventType.EVENT_CHAT_MESSAGE_RECEIVED));
        assertTrue(hub.registerEventListener(otherType, EventType.EVENT_CHAT_SENDING_STATUS));
        assertTrue(hub.unregisterEventListener(unregistered));
        assertFalse(hub.unregisterEventListener(unregistered));

        EventProperties props = new EventProperties();
        props.setString(EventParameter.EP_CHAT_MESSAGE, "hello");
        props.setBool(EventParameter.EP_CHAT_STATUS, true);
        props.setEnumValue(EventParameter.EP_SESSION_CONNECTION_STATE, SessionEvent.ACTION_SESSION_ENDED);
        EventHub.getInstance().triggerEvent(EventType.EVENT_CHAT_MESSAGE_RECEIVED, props);

        assertEquals(1, registered.received.size());
        assertEquals("EVENT_CHAT_MESSAGE_RECEIVED hello true ACTION_SESSION_ENDED", registered.received.get(0));
        assertTrue(unregistered.received.isEmpty());
        assertTrue(otherType.received.isEmpty());
    }

    @Test
    public void listenerMayUnregisterItselfWhileTheEventIsDelivered() {
        final EventHub hub = EventHub.getInstance();
        final List<EventType> seen = new ArrayList<>();
        ResultCallback3 once = new ResultCallback3() {
            @Override
            public void onResult(EventType eventType, EventProperties properties) {
                seen.add(eventType);
                hub.unregisterEventListener(this);
            }
        };
        hub.registerEventListener(once, EventType.EVENT_SESSION_SHUTDOWN);
        hub.triggerEvent(EventType.EVENT_SESSION_SHUTDOWN);
        hub.triggerEvent(EventType.EVENT_SESSION_SHUTDOWN);
        assertEquals(1, seen.size());
    }
}
