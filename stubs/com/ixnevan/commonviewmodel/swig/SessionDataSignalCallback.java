// Stands in for the native core's SWIG director class SessionDataSignalCallback
// (commonviewmodel): a signal that carries a SessionData. SessionDataSignalCallbackSWIGJNI's
// director entry point calls PerformCallback.
package com.ixnevan.commonviewmodel.swig;

public abstract class SessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public SessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public SessionDataSignalCallback() {
    this(SwigHandles.register(null), true);
  }

  public static long getCPtr(SessionDataSignalCallback obj) {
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
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
  }

  abstract public void PerformCallback(SessionData sessionData);
}
