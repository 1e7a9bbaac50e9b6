// Stands in for the native core's SWIG proxy of ISimpleResultCallback (commonviewmodel): the
// interface through which a view model reports the end of a request, exactly once, by OnSuccess
// or OnError().
package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ISimpleResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISimpleResultCallback obj) {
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
   * the request failed.
   */
  public void OnError() {
  }
}
