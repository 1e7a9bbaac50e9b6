// Stands in for the native core's JNI class of the SWIG proxy AndroidRcMethodStatistics
// (incomingsessionlib; the proxy is app.resources.RcMethodStatistics), as plain Java: each
// handle holds the statistics of one session's remote-control method, and SendStatistics adds a
// copy of them to the list of sent reports.
package com.ixnevan.incomingsessionlib.swig;

import app.resources.RcMethodStatistics;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AndroidRcMethodStatisticsSWIGJNI {

  /**
   * The statistics of one session's remote-control method.
   */
  public static final class Report {
    public final long session;
    public final String methodName;
    public final String additionalInfo;
    public final boolean methodWasStarted;

    Report(long session, String methodName, String additionalInfo, boolean methodWasStarted) {
      this.session = session;
      this.methodName = methodName;
      this.additionalInfo = additionalInfo;
      this.methodWasStarted = methodWasStarted;
    }
  }

  private static final class Statistics {
    final long session;
    String methodName = "";
    String additionalInfo = "";
    boolean methodWasStarted;

    Statistics(long session) {
      this.session = session;
    }
  }

  private static final List<Report> sentReports = new ArrayList<>();

  private static Statistics statistics(long cPtr) {
    Statistics statistics = SwigHandles.lookup(cPtr, Statistics.class);
    if (statistics == null)
      throw new NullPointerException("AndroidRcMethodStatistics has no native object");
    return statistics;
  }

  public static long new_AndroidRcMethodStatistics(long session) {
    return SwigHandles.register(new Statistics(session));
  }

  public static void delete_AndroidRcMethodStatistics(long cPtr) {
    SwigHandles.release(cPtr);
  }

  public static void AndroidRcMethodStatistics_SetChosenRcMethodName(long cPtr, RcMethodStatistics self, String name) {
    Statistics statistics = statistics(cPtr);
    synchronized (statistics) {
      statistics.methodName = (name != null) ? name : "";
    }
  }

  public static void AndroidRcMethodStatistics_SetChosenRcMethodAdditionalInfo(long cPtr, RcMethodStatistics self, String info) {
    Statistics statistics = statistics(cPtr);
    synchronized (statistics) {
      statistics.additionalInfo = (info != null) ? info : "";
    }
  }

  public static void AndroidRcMethodStatistics_SetRcMethodWasStarted(long cPtr, RcMethodStatistics self, boolean wasStarted) {
    Statistics statistics = statistics(cPtr);
    synchronized (statistics) {
      statistics.methodWasStarted = wasStarted;
    }
  }

  public static void AndroidRcMethodStatistics_SendStatistics(long cPtr, RcMethodStatistics self) {
    Statistics statistics = statistics(cPtr);
    Report report;
    synchronized (statistics) {
      report = new Report(statistics.session, statistics.methodName, statistics.additionalInfo, statistics.methodWasStarted);
    }
    synchronized (sentReports) {
      sentReports.add(report);
    }
  }

  public static List<Report> getSentReports() {
    synchronized (sentReports) {
      return Collections.unmodifiableList(new ArrayList<>(sentReports));
    }
  }
}
