// Stands in for the native core's SWIG director class GenericSignalCallback (commonviewmodel): a
// signal without arguments. Subclasses implement OnCallback; a view model that was given the
// callback (RegisterForChanges and the like) calls PerformCallback when its signal fires.
package com.ixnevan.commonviewmodel.swig;

public abstract class GenericSignalCallback extends IGenericSignalCallback {
  private transient long swigCPtr;

  public GenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GenericSignalCallback() {
    this(SwigHandles.register(null), true);
  }

  public static long getCPtr(GenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The handle was made in Java, so it is released here and never handed to a native delete.
   */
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

  abstract public void OnCallback();

  /**
   * Entry point for the signal's owner; a deleted callback is no longer called.
   */
  public void PerformCallback() {
    if (swigCPtr != 0)
      OnCallback();
  }
}
