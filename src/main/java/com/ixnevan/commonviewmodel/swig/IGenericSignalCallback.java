package com.ixnevan.commonviewmodel.swig;

/**
 * Java wrapper for the native generic callback, tracking its own pointer next to the base class
 * pointer.
 */
public class IGenericSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IGenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IGenericSignalCallbackSWIGJNI.IGenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGenericSignalCallback obj) {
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
        IGenericSignalCallbackSWIGJNI.delete_IGenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
