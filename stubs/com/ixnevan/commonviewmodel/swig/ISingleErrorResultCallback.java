// Stands in for the native core's SWIG proxy of ISingleErrorResultCallback (commonviewmodel): the
// interface through which a view model reports the end of a request, exactly once, by OnSuccess
// or OnError(ErrorCode errorCode).
package com.ixnevan.commonviewmodel.swig;

public class ISingleErrorResultCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ISingleErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISingleErrorResultCallback obj) {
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

  /**
   * The request succeeded. A bare interface proxy has no Java side to tell; the director
   * subclass overrides this.
   */
  public void OnSuccess() {
  }

  /**
   * the request failed with the given error.
   */
  public void OnError(ErrorCode errorCode) {
  }
}
