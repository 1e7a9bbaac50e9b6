// Robolectric shadow standing in for the native core's block-condition aggregator factory
// (BlockConditionAggregatorAdapterFactorySWIGJNI): the factory and each aggregator it creates get
// a handle of their own.
package com.ixnevan.teamviewerlib.swig.tvshared;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BlockConditionAggregatorAdapterFactorySWIGJNI.class)
public class ShadowBlockConditionAggregatorAdapterFactorySWIGJNI {

  private static final AtomicLong nextHandle = new AtomicLong(0x5000);

  @Implementation
  protected static long new_BlockConditionAggregatorAdapterFactory() {
    return nextHandle.getAndIncrement();
  }

  @Implementation
  protected static void delete_BlockConditionAggregatorAdapterFactory(long factory) {
  }

  @Implementation
  protected static long BlockConditionAggregatorAdapterFactory_Create(long factory, BlockConditionAggregatorAdapterFactory owner) {
    return nextHandle.getAndIncrement();
  }
}
