// Stands in for the native core's connector to the GUI process (statistics and session messages
// exchanged with the user interface side).
package com.ixnevan.teamviewerlib.network;

import java.util.HashMap;
import java.util.Map;

import app.resources.EventListener;
import app.resources.SessionCommandView;
import app.resources.StatisticKey;

/**
 * Keeps what the app reports to the GUI side: the participant manager in use, per-session
 * statistics consent, and the statistic values (device-wide and per connection). Session messages from the GUI side reach the
 * listener set with {@link #setSessionMessageListener}.
 */
public final class InterProcessGUIConnector {

    private static long participantManagerPointer = 0L;
    private static EventListener sessionMessageListener = null;
    private static final Map<Integer, Boolean> sendStatistics = new HashMap<>();
    private static final Map<StatisticKey, String> stringStatistics = new HashMap<>();
    private static final Map<StatisticKey, Long> numericStatistics = new HashMap<>();
    private static final Map<Integer, Map<StatisticKey, Long>> connectionStatistics = new HashMap<>();

    private InterProcessGUIConnector() {
    }

    public static synchronized void setParticipantManagerPointer(long pointer) {
        participantManagerPointer = pointer;
    }

    public static synchronized long getParticipantManagerPointer() {
        return participantManagerPointer;
    }

    public static synchronized void setSendStatistics(int sessionId, boolean send) {
        sendStatistics.put(sessionId, send);
    }

    public static synchronized boolean isSendStatistics(int sessionId) {
        Boolean send = sendStatistics.get(sessionId);
        return send != null && send;
    }

    /** Sets (or, with null, removes) the receiver of session messages from the GUI side. */
    public static synchronized void setSessionMessageListener(EventListener listener) {
        sessionMessageListener = listener;
    }

    /**
     * A session message from the GUI side: handed to the listener; false when none is set.
     */
    public static boolean deliverSessionMessage(SessionCommandView message) {
        EventListener listener;
        synchronized (InterProcessGUIConnector.class) {
            listener = sessionMessageListener;
        }
        if (listener == null) {
            return false;
        }
        listener.onEvent(message);
        return true;
    }

    public static synchronized void sendStringStatistic(StatisticKey key, String value) {
        stringStatistics.put(key, value == null ? "" : value);
    }

    public static synchronized void sendNumericStatistic(StatisticKey key, long value) {
        numericStatistics.put(key, value);
    }

    public static synchronized void sendConnectionStatistic(int connectionId, StatisticKey key, long value) {
        Map<StatisticKey, Long> values = connectionStatistics.get(connectionId);
        if (values == null) {
            values = new HashMap<>();
            connectionStatistics.put(connectionId, values);
        }
        values.put(key, value);
    }

    public static synchronized String getStringStatistic(StatisticKey key) {
        return stringStatistics.get(key);
    }

    public static synchronized Long getNumericStatistic(StatisticKey key) {
        return numericStatistics.get(key);
    }

    public static synchronized Long getConnectionStatistic(int connectionId, StatisticKey key) {
        Map<StatisticKey, Long> values = connectionStatistics.get(connectionId);
        return values == null ? null : values.get(key);
    }
}
