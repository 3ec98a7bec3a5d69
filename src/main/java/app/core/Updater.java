// Holder of Compose's Updater (a value class) as InAppMessageContent calls it: hands on to ep6 (Updater(composer).set/reconcile).
package app.core;

import androidx.compose.runtime.Composer;

public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, NodeSetter setter) {
        ep6.n(value, composer, setter.block);
    }

    public static void setCompositeKeyHash(Composer composer, int keyHash, NodeSetter setter) {
        ep6.i(composer, keyHash, setter.block);
    }

    public static void initNode(Composer composer, NodeAction action) {
        ep6.k(composer, action.block);
    }

    /** Updater.set(value, block) with ComposeUiNode's own setter (UiNodeOps). */
    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.set(value, composer, setter);
    }

    /** Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash). */
    public static void setKeyHash(Composer composer, Integer keyHash, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.set(keyHash, composer, setter);
    }

    /** Updater.reconcile(block): runs block on the node on every pass. */
    public static void invokeCallback(Composer composer, kotlin.jvm.functions.Function1 block) {
        NodeUpdater.apply(composer, block);
    }

    /** Updater.init(block): runs block on the node once, when it is created (ComposeUiNode.ApplyOnDeferredReuse). */
    public static void init(Composer composer, kotlin.jvm.functions.Function1 block) {
        ep6.k(composer, block);
    }

    /** The node check after the key hash (ScreenContentLambda3's Updater.apply). */
    public static void apply(Composer composer, NodeAction action) {
        ep6.k(composer, action.block);
    }
}
