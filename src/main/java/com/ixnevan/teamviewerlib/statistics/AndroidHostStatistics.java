/*
 * Passes an assignment statistics report, with its type and reason, straight to a native method.
 */
package com.ixnevan.teamviewerlib.statistics;

public class AndroidHostStatistics {
  public static void reportAssignmentStatistics(int assignment, String type, String reason) {
    jniAssignmentStatistics(assignment, type, reason);
  }

  private static native void jniAssignmentStatistics(int assignment, String type, String reason);
}
