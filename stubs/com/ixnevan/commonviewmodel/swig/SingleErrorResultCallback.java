// Stands in for the native core's SWIG director class SingleErrorResultCallback (commonviewmodel):
// subclasses override OnSuccess and OnError(ErrorCode errorCode), which the view models call when a request ends.
package com.ixnevan.commonviewmodel.swig;

public class SingleErrorResultCallback extends ISingleErrorResultCallback {
  private transient long swigCPtr;

  public SingleErrorResultCallback(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public SingleErrorResultCallback() {
    this(SwigHandles.register(null), true);
  }

  public static long getCPtr(SingleErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The core side keeps the callback until it has answered; delete() then leaves it alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
  }

  @Override
  public void OnSuccess() {
  }

  @Override
  public void OnError(ErrorCode errorCode) {
  }
}
