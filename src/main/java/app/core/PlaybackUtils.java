// Shrunk holder PlaybackUtils as the screens' Java code calls it: the Compose Updater steps R8 outlined, handed on to NodeUpdater.
package app.core;

import androidx.compose.runtime.Composer;

/**
 * Names under which the layout emit sequence calls androidx.compose.runtime.Updater (NodeUpdater
 * writes its steps out). PlaybackUtils.kt of the first commit (class PlaybackUtilsKt) stays out of
 * the build: it copies Compose's text context-menu collection and apksig's lineage parser.
 */
public final class PlaybackUtils {
    private PlaybackUtils() {
    }

    // Updater.set(value, setter): when inserting or when value changed.
    public static void updateAndEmit(Object value, Composer composer, Object setter) { NodeUpdater.set(value, composer, setter); }
    public static void set(Object value, Composer composer, Object setter) { NodeUpdater.set(value, composer, setter); }
    public static void update(Object value, Composer composer, Object setter) { NodeUpdater.set(value, composer, setter); }
    public static void updateNode(Object value, Composer composer, Object setter) { NodeUpdater.set(value, composer, setter); }
    public static void setValue(Object value, Composer composer, Object setter) { NodeUpdater.set(value, composer, setter); }

    // The composite key hash step (Updater.set with ComposeUiNode.SetCompositeKeyHash).
    public static void setKeyHash(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void updateKeyHash(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void updateCompositeKeyHash(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void setHash(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void updateKey(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void setKey(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void setInt(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void setCompositeKey(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void setCompositeHash(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }
    public static void emitIfInserting(Composer composer, Object keyHash, Object setter) { NodeUpdater.setKeyHash(composer, keyHash, setter); }

    // Updater.reconcile(block): runs block on the node at every pass.
    public static void runEffect(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyStyle(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void apply(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyNodeUpdate(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyKeyHash(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void runAction(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void reconcile(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyUpdate(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }

    // Updater.init(block): runs block only when the node is new.
    public static void init(Composer composer, Object block) { NodeUpdater.init(composer, block); }
}
