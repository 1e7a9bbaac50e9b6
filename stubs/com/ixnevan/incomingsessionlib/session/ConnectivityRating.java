// Stands in for the native core's connectivity rating (the rating of a session's link, fed with the
// partner's bandwidth reports).
package com.ixnevan.incomingsessionlib.session;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.ArrayDeque;
import java.util.Deque;

import app.resources.ByteValued;
import app.resources.ConnectivityLevel;
import app.resources.LongValue;
import app.resources.QualityLevel;
import app.resources.SessionCommandView;

/**
 * Rates the session's link from the last bandwidth reports: each report carries the measured
 * capacity in kbit/s ({@link Field#Capacity}). The lowest capacity of the recent reports is compared
 * with what the asked quality needs: twice the need or more is good, the need or more is average,
 * less is poor; with no report the rating is unknown.
 */
public final class ConnectivityRating {

    /** Fields of a bandwidth report. */
    public enum Field implements ByteValued {
        Capacity(1);

        private final byte id;

        Field(int id) {
            this.id = (byte) id;
        }

        @Override
        public byte getValue() {
            return id;
        }
    }

    /** Number of recent reports the rating looks at. */
    static final int WINDOW = 8;

    private final ParticipantIdentifier ownParticipant;
    private final Deque<Long> capacities = new ArrayDeque<>();
    private boolean released = false;

    public ConnectivityRating(ParticipantIdentifier ownParticipant) {
        this.ownParticipant = ownParticipant;
    }

    public ParticipantIdentifier getOwnParticipant() {
        return ownParticipant;
    }

    /** Takes a bandwidth report; reports without a capacity are ignored. */
    public synchronized void handleCommand(SessionCommandView report) {
        if (released || report == null) {
            return;
        }
        LongValue capacity = report.readLong(Field.Capacity);
        if (capacity.type <= 0 || capacity.value < 0) {
            return;
        }
        capacities.addLast(capacity.value);
        while (capacities.size() > WINDOW) {
            capacities.removeFirst();
        }
    }

    /** The lowest capacity (kbit/s) of the recent reports; 0 when there is none. */
    public synchronized long getLowestCapacity(QualityLevel quality) {
        long lowest = Long.MAX_VALUE;
        for (long c : capacities) {
            lowest = Math.min(lowest, c);
        }
        return capacities.isEmpty() ? 0 : lowest;
    }

    public synchronized ConnectivityLevel getConnectivityRating(QualityLevel quality) {
        if (capacities.isEmpty()) {
            return ConnectivityLevel.UnknownConnectivity;
        }
        long lowest = getLowestCapacity(quality);
        long need = requiredCapacity(quality);
        if (lowest >= 2 * need) {
            return ConnectivityLevel.GoodConnectivity;
        }
        if (lowest >= need) {
            return ConnectivityLevel.AverageConnectivity;
        }
        return ConnectivityLevel.PoorConnectivity;
    }

    /** Capacity in kbit/s a quality level needs. */
    static long requiredCapacity(QualityLevel quality) {
        switch (quality == null ? QualityLevel.Invalid : quality) {
            case Poor:
                return 128;
            case High:
                return 2048;
            case Average:
            default:
                return 512;
        }
    }

    public synchronized void release() {
        released = true;
        capacities.clear();
    }
}
