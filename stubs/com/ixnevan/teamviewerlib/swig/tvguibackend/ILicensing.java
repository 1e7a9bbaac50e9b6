// Stands in for the native core's SWIG proxy of ILicensing (tvguibackend): the account's trial
// licence. The stand-in grants none: no trial is ever started, so no trial is valid (nor expired).
package com.ixnevan.teamviewerlib.swig.tvguibackend;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ILicensing {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * End of the account's trial in milliseconds since the epoch; 0 while no trial was granted.
   * Nothing here grants one.
   */
  private final long trialEndMillis = 0;

  public ILicensing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILicensing obj) {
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

  public boolean IsAccountTrialValid() {
    return trialEndMillis != 0 && System.currentTimeMillis() < trialEndMillis;
  }

  public boolean IsAccountTrialExpired() {
    return trialEndMillis != 0 && System.currentTimeMillis() >= trialEndMillis;
  }
}
