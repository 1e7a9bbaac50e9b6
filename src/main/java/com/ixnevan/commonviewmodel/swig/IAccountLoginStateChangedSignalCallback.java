package com.ixnevan.commonviewmodel.swig;

/**
 * Java wrapper for the native callback interface; keeps its own pointer alongside the upcast
 * pointer held by SignalCallbackBase.
 */
public class IAccountLoginStateChangedSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IAccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to the base type, which may differ from cPtr.
    super(IAccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if owned, and zeroes the pointer so repeated calls, including
   * from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAccountLoginStateChangedSignalCallbackSWIGJNI.delete_IAccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
