// Stands in for the native core's SWIG proxy of PListContactID (tvpartnerlist): the identifier of a contact
// in the partner list. The value is kept in Java; a proxy made from the handle of another one
// (the (long cPtr, boolean cMemoryOwn) constructor) has the same value, an unknown handle gives 0.
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class PListContactID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final int value;

  public PListContactID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    PListContactID known = SwigHandles.lookup(cPtr, PListContactID.class);
    value = (known != null) ? known.value : 0;
  }

  public PListContactID(int value) {
    this.value = value;
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(PListContactID obj) {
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

  @Override
  public boolean equals(Object other) {
    return (other instanceof PListContactID) && ((PListContactID) other).value == value;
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
