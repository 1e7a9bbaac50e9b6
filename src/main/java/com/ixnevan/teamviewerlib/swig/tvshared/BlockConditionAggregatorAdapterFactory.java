/*
 * Produces aggregator adapters from a native factory. The no-argument constructor allocates a
 * native factory that this wrapper owns. Create asks that factory for a new adapter and gives the
 * adapter wrapper ownership of it, so the adapter's own delete frees it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionAggregatorAdapterFactory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public BlockConditionAggregatorAdapterFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlockConditionAggregatorAdapterFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The owned flag is cleared before the native free, so repeated calls or finalization cannot
   * free the factory twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlockConditionAggregatorAdapterFactorySWIGJNI.delete_BlockConditionAggregatorAdapterFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BlockConditionAggregatorAdapter Create() {
    long cPtr = BlockConditionAggregatorAdapterFactorySWIGJNI.BlockConditionAggregatorAdapterFactory_Create(swigCPtr, this);
    // A 0 address from native code yields null rather than a wrapper around nothing.
    return (cPtr == 0) ? null : new BlockConditionAggregatorAdapter(cPtr, true);
  }

  public BlockConditionAggregatorAdapterFactory() {
    this(BlockConditionAggregatorAdapterFactorySWIGJNI.new_BlockConditionAggregatorAdapterFactory(), true);
  }

}
