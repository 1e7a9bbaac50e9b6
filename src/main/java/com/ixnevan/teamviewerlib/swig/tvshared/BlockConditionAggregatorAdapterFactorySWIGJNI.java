/*
 * Declares the native entry points for the adapter factory: allocate it, free it, and create an
 * adapter, with addresses carried as longs.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionAggregatorAdapterFactorySWIGJNI {
  public static final native long new_BlockConditionAggregatorAdapterFactory();
  public static final native void delete_BlockConditionAggregatorAdapterFactory(long jarg1);
  public static final native long BlockConditionAggregatorAdapterFactory_Create(long jarg1, BlockConditionAggregatorAdapterFactory jarg1_);
}
