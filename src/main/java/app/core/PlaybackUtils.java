// Shrunk holder PlaybackUtils as the screens' Java code calls it: the Compose Updater steps R8 outlined.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The names under which the screens' layout emit sequence calls androidx.compose.runtime.Updater.
 * updateAndEmit, emitIfInserting and runEffect hand on to the first commit's own steps in
 * PlaybackUtils.kt (class PlaybackUtilsKt; its emitIfInserting applies only while the node is
 * inserted); the other names hand on to NodeUpdater, which writes the library's steps out.
 * PlaybackUtils.kt's copies of Compose's text context-menu collection and apksig's lineage parser
 * stay out in PlaybackUtilsOutOfBuild.kt.
 */
public final class PlaybackUtils {
    private PlaybackUtils() {
    }

    // Updater.set(value, setter): when inserting or when value changed.
    public static void updateAndEmit(Object value, Composer composer, Object setter) { PlaybackUtilsKt.updateAndEmit(value, composer, (Function2) setter); }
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
    public static void emitIfInserting(Composer composer, Object keyHash, Object setter) { PlaybackUtilsKt.emitIfInserting(composer, (Integer) keyHash, (Function2) setter); }

    // Updater.reconcile(block): runs block on the node at every pass.
    public static void runEffect(Composer composer, Object block) { PlaybackUtilsKt.runEffect(composer, (Function1) block); }
    public static void applyStyle(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void apply(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyNodeUpdate(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyKeyHash(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void runAction(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void reconcile(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }
    public static void applyUpdate(Composer composer, Object block) { NodeUpdater.reconcile(composer, block); }

    // Updater.init(block): runs block only when the node is new.
    public static void init(Composer composer, Object block) { NodeUpdater.init(composer, block); }

    /** The quality sheet's manual pick (PlayerActionLambda case 1): PlaybackUtils.kt's overrideTrack. */
    public static void overrideTrack(androidx.media3.exoplayer.ExoPlayer player, androidx.media3.common.Tracks.Group group, int index, int maxHeight) {
        PlaybackUtilsKt.overrideTrack(player, group, index, maxHeight);
    }
}
