// The search landing's name for the layout-node emit steps (Updater.set/reconcile): hands on to NodeUpdater, unwrapping NodeSetter/NodeAction.
package app.core;

import androidx.compose.runtime.Composer;

public final class Updaters {
    private Updaters() {
    }

    /** The setter or block inside a NodeSetter/NodeAction, or the value itself. */
    static Object unwrap(Object step) {
        if (step instanceof NodeSetter) {
            return ((NodeSetter) step).block;
        }
        if (step instanceof NodeAction) {
            return ((NodeAction) step).block;
        }
        return step;
    }

    public static void set(Object value, Composer composer, Object setter) {
        NodeUpdater.set(value, composer, unwrap(setter));
    }

    public static void setKey(Composer composer, Object keyHash, Object setter) {
        NodeUpdater.setKeyHash(composer, keyHash, unwrap(setter));
    }

    public static void setKeyHash(Composer composer, int keyHash, Object setter) {
        NodeUpdater.setKeyHash(composer, keyHash, unwrap(setter));
    }

    public static void apply(Composer composer, Object block) {
        NodeUpdater.apply(composer, unwrap(block));
    }
}
