/*
 * Base wrapper for a native result callback that holds its address and whether it owns it. Delete
 * frees the native object only when owned, then zeroes the address so later calls and finalization
 * do nothing.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class IBlockConditionResultCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IBlockConditionResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBlockConditionResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBlockConditionResultCallbackSWIGJNI.delete_IBlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
