/*
 * Receives the outcome of a block-condition request made by LoginNegotiator and hands it back to
 * that negotiator. On success it copies the adapter's permission set into the negotiator. On error
 * it empties the existing set. Either way onBlockConditions receives the shared BitSet.
 */
package app.resources;

import com.ixnevan.teamviewerlib.swig.tvshared.BlockConditionResultCallback;

class BlockConditionListener extends BlockConditionResultCallback {

    final LoginNegotiator owner;

    BlockConditionListener(LoginNegotiator negotiator) {
        this.owner = negotiator;
    }

    @Override
    public void OnSuccess() {
        Log2.info("LoginIncoming", "OnSuccess called, block conditions received.");
        // Replaces the negotiator's BitSet with the one the adapter returns, so later reads of
        // owner.permissions see this result.
        owner.permissions = owner.blockConditionAdapter.GetPermissionsSet();
        Log2.info("LoginIncoming", "BlockConditionBitset: " + owner.permissions.toString());
        owner.onBlockConditions(owner.permissions);
    }

    @Override
    public void OnError() {
        Log2.info("LoginIncoming", "OnError called, block conditions not received.");
        // Clears in place, so onBlockConditions gets an empty set rather than whatever an earlier
        // success stored.
        owner.permissions.clear();
        Log2.info("LoginIncoming", "BlockConditionBitset: " + owner.permissions.toString());
        owner.onBlockConditions(owner.permissions);
    }
}
