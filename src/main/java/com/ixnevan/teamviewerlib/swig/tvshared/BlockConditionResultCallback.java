/*
 * Provides a permission result callback implemented in Java that native code can call. The
 * no-argument constructor allocates the native object and connects this instance as its director,
 * so native calls arrive at PerformSuccess or PerformError. Those run the subclass's OnSuccess or
 * OnError and log any throwable before rethrowing it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import app.resources.Log2;

public abstract class BlockConditionResultCallback extends IBlockConditionResultCallback {
  private transient long swigCPtr;

  public BlockConditionResultCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to the base type, while swigCPtr keeps the
    // derived address for this class's own native calls.
    super(BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlockConditionResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlockConditionResultCallbackSWIGJNI.delete_BlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag is shared with the base class and already cleared here, so the base
    // delete only zeroes its address and does not free again.
    super.delete();
  }

  /**
   * Clearing ownership first means delete only drops the addresses and leaves the native object
   * alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Ownership is changed on both sides: the Java flag, and the native link to this object.
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, swigCPtr, true);
  }

  public void PerformSuccess() {
	try
	{
		OnSuccess();
	}
	catch (Throwable ex)
	{
		Log2.error("BlockConditionResultCallback success", ex);
		// The throwable is rethrown after logging, so the caller still sees the failure.
		throw ex;
	}
  }

  public void PerformError() {
	try
	{
		OnError();
	}
	catch (Throwable ex)
	{
		Log2.error("BlockConditionResultCallback error", ex);
		throw ex;
	}
  }

  public BlockConditionResultCallback() {
    this(BlockConditionResultCallbackSWIGJNI.new_BlockConditionResultCallback(), true);
    // The native object must exist before the director connection, which passes this object, its
    // address and the ownership flag so native calls can reach the Java overrides.
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public abstract void OnSuccess();
  public abstract void OnError();

}
