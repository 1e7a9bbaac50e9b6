// Robolectric shadow standing in for the native core's block-condition aggregator
// (BlockConditionAggregatorAdapterSWIGJNI): it gathers which login methods the device's block
// conditions permit. No block condition is configured here, so every permission is granted unless
// a run or a test blocks it with block(); a request is answered on a thread of its own, as the
// core answers from its own thread.
package com.ixnevan.teamviewerlib.swig.tvshared;

import com.ixnevan.teamviewerlib.swig.tvhelper.Permissions;

import java.util.BitSet;

import app.resources.BitSetUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BlockConditionAggregatorAdapterSWIGJNI.class)
public class ShadowBlockConditionAggregatorAdapterSWIGJNI {

  private static final BitSet blocked = new BitSet();

  /** Configures a block condition against this login method (the policy's side). */
  public static synchronized void block(Permissions permission, boolean isBlocked) {
    blocked.set(permission.swigValue(), isBlocked);
  }

  private static synchronized BitSet permitted() {
    BitSet permissions = new BitSet();
    permissions.set(0, Permissions.NumPermissions.swigValue());
    permissions.andNot(blocked);
    return permissions;
  }

  @Implementation
  protected static void delete_BlockConditionAggregatorAdapter(long adapter) {
  }

  @Implementation
  protected static byte[] BlockConditionAggregatorAdapter_GetPermissionsSet(long adapter, BlockConditionAggregatorAdapter owner) {
    return BitSetUtils.toByteArray(permitted());
  }

  @Implementation
  protected static void BlockConditionAggregatorAdapter_RequestPermissionsSet(long adapter, BlockConditionAggregatorAdapter owner,
      boolean viewOnly, long partnerId, long accountId, long callbackPtr, final IBlockConditionResultCallback callback) {
    if (!(callback instanceof BlockConditionResultCallback)) {
      return;
    }
    Thread answer = new Thread(() -> BlockConditionResultCallbackSWIGJNI
        .SwigDirector_BlockConditionResultCallback_PerformSuccess((BlockConditionResultCallback) callback), "BlockConditions");
    answer.start();
  }
}
