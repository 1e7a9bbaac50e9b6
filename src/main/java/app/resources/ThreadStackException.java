/*
 * A RuntimeException whose message appends a thread number and, optionally, a stack-trace text.
 * Its stack trace is the shared extraStackTrace followed by the current thread's frames.
 */
package app.resources;

public class ThreadStackException extends RuntimeException {

  /**
   * Static and shared by all instances. Whatever it holds when an instance is built is put in
   * front of that instance's trace, because the Throwable constructor calls fillInStackTrace.
   */
  public static StackTraceElement[] extraStackTrace = new StackTraceElement[0];

  public ThreadStackException(String message, int sessionIdOfCrashingThread) {
    super(message + " in thread " + sessionIdOfCrashingThread);
  }

  public ThreadStackException(String message, String stackTrace, int sessionIdOfCrashingThread) {
    super(message + " in thread " + sessionIdOfCrashingThread + "\n" + stackTrace);
  }

  @Override
  public Throwable fillInStackTrace() {
    // first entry is the fillInStackTrace() of this object. we don't want to remember that
    super.fillInStackTrace();
    StackTraceElement[] originalThread = this.getStackTrace();
    // The length is one less because frame 0, this method, is skipped. For example, 3 extra frames
    // plus 10 own frames give 12.
    StackTraceElement[] combinedStack = new StackTraceElement[extraStackTrace.length + originalThread.length - 1];

    int offset = 0;
    for (int i = 0; i < extraStackTrace.length; i++) {
      combinedStack[offset++] = extraStackTrace[i];
    }

    for (int i = 1; i < originalThread.length; i++) {
      combinedStack[offset++] = originalThread[i];
    }

    setStackTrace(combinedStack);
    return this;
  }

}
