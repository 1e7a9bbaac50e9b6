// Stands in for the native core's SWIG proxy of BaseRegistrationWrapper (fcm): the core's handle
// of the push-messaging registration, which the app only stores and hands back.
package com.ixnevan.fcm.swig;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class BaseRegistrationWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BaseRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseRegistrationWrapper obj) {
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
