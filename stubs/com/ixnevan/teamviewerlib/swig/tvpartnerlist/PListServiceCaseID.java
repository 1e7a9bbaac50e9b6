// Stands in for the native core's SWIG proxy of PListServiceCaseID (tvpartnerlist): the identifier of a service case
// in the partner list. The value is kept in Java; a proxy made from the handle of another one
// (the (long cPtr, boolean cMemoryOwn) constructor) has the same value, an unknown handle gives 0.
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class PListServiceCaseID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final int value;

  public PListServiceCaseID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    PListServiceCaseID known = SwigHandles.lookup(cPtr, PListServiceCaseID.class);
    value = (known != null) ? known.value : 0;
  }

  public PListServiceCaseID(int value) {
    this.value = value;
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public PListServiceCaseID() {
    this(0);
  }

  public static long getCPtr(PListServiceCaseID obj) {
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

  public int GetInternalID() {
    return value;
  }

  public String GetAsString() {
    return String.valueOf(value);
  }

  @Override
  public boolean equals(Object other) {
    return (other instanceof PListServiceCaseID) && ((PListServiceCaseID) other).value == value;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
