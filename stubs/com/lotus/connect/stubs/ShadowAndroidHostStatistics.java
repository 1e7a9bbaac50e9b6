// Stands in for the native core's host statistics (a Robolectric shadow of AndroidHostStatistics'
// native method): the assignment reports are kept for the process.
package com.lotus.connect.stubs;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.ixnevan.teamviewerlib.statistics.AndroidHostStatistics")
public class ShadowAndroidHostStatistics {

    /** One assignment report: how the device was assigned, and the type and reason given. */
    public static final class AssignmentReport {
        public final int assignment;
        public final String type;
        public final String reason;

        AssignmentReport(int assignment, String type, String reason) {
            this.assignment = assignment;
            this.type = type;
            this.reason = reason;
        }
    }

    private static final List<AssignmentReport> reports = new ArrayList<>();

    @Implementation
    protected static void jniAssignmentStatistics(int assignment, String type, String reason) {
        synchronized (reports) {
            reports.add(new AssignmentReport(assignment, type == null ? "" : type, reason == null ? "" : reason));
        }
    }

    /** The assignment reports made so far, oldest first. */
    public static List<AssignmentReport> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }
}
