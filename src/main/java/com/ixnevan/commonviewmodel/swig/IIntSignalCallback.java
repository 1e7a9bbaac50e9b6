package com.ixnevan.commonviewmodel.swig;

/**
 * Java wrapper for the native int callback, tracking its own pointer next to the base class
 * pointer.
 */
public class IIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IIntSignalCallbackSWIGJNI.IIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native object only when owned; a zeroed pointer makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IIntSignalCallbackSWIGJNI.delete_IIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
