// Stands in for the native core's SWIG proxy of SessionData (commonviewmodel): the session
// description handed to SessionDataSignalCallback.PerformCallback. Callers only pass it on.
package com.ixnevan.commonviewmodel.swig;

public class SessionData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * A non-owning wrapper (as the director entry point makes) must not outlive the callback.
   */
  public SessionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
