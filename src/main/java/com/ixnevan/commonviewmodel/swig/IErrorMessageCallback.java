package com.ixnevan.commonviewmodel.swig;

/**
 * Java wrapper for the native error message callback, tracking its own pointer next to the base
 * class pointer.
 */
public class IErrorMessageCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IErrorMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(IErrorMessageCallbackSWIGJNI.IErrorMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IErrorMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native object only when owned; a zeroed pointer makes later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IErrorMessageCallbackSWIGJNI.delete_IErrorMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
