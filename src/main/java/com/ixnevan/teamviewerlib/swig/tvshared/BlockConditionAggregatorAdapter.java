/*
 * Wraps a native aggregator object by its address and exposes two operations: reading a permission
 * bit set, and requesting permissions with a result callback. The wrapper frees the native object
 * on delete or finalization only when it owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import java.util.BitSet;

import app.resources.BitSetUtils;

public class BlockConditionAggregatorAdapter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public BlockConditionAggregatorAdapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlockConditionAggregatorAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owned flag is cleared before the native free and the address
   * is zeroed in every case, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlockConditionAggregatorAdapterSWIGJNI.delete_BlockConditionAggregatorAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BitSet GetPermissionsSet() {
	  // The native side returns raw bytes, which BitSetUtils.fromBytes turns into a BitSet.
	  return BitSetUtils.fromBytes(BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_GetPermissionsSet(swigCPtr, this));
  }

  public void RequestPermissionsSet(boolean block, long msgId, long serviceId, IBlockConditionResultCallback pCallback) {
    // The callback goes across as both its native address (0 when pCallback is null) and the Java
    // object.
    BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_RequestPermissionsSet(swigCPtr, this, block, msgId, serviceId, IBlockConditionResultCallback.getCPtr(pCallback), pCallback);
  }

}
