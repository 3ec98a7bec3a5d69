package app.core;

import androidx.compose.runtime.Composer;

/**
 * Outlines of the layout-node emit sequence (shrinker-made, no library class): each sets one or
 * two of the node's values through NodeUpdater, with the ComposeUiNode setters of NodeOps.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets measure policy and composition locals; gives back the composite key hash for the next step. */
    public static int applyPolicyAndLocals(Composer composer, Object policy, Composer composer2, Object locals, int keyHash) {
        NodeUpdater.set(policy, composer, NodeOps.setMeasurePolicy);
        NodeUpdater.set(locals, composer2, NodeOps.setLocalMap);
        return keyHash;
    }

    /** Sets the composite key hash, runs the deferred-reuse hook and sets the modifier. */
    public static void applyHashAndModifier(Composer composer, int keyHash, Composer composer2, Composer composer3, Object modifier) {
        NodeUpdater.set(keyHash, composer, NodeOps.setCompositeKeyHash);
        NodeUpdater.apply(composer2, NodeOps.applyOnDeferredReuse);
        NodeUpdater.set(modifier, composer3, NodeOps.setModifier);
    }

    /** Sets the composite key hash with setter, then runs block on the node. */
    public static void updateKeyHashAndApply(int keyHash, Composer composer, Object setter, Composer composer2, Object block) {
        NodeUpdater.set(keyHash, composer, setter);
        NodeUpdater.apply(composer2, block);
    }
}
