/*
 * Declares the native entry points for the aggregator adapter; the permission set comes back as a
 * byte array, and the permission request takes the callback as an address plus its Java object.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionAggregatorAdapterSWIGJNI {
  public static final native void delete_BlockConditionAggregatorAdapter(long jarg1);
  public static final native byte[] BlockConditionAggregatorAdapter_GetPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg1_);
  public static final native void BlockConditionAggregatorAdapter_RequestPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg1_, boolean jarg2, long jarg3, long jarg4, long jarg5, IBlockConditionResultCallback jarg5_);
}
