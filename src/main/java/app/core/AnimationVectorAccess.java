// Compose AnimationVector's component members (public on the JVM, module-internal to Kotlin callers).
package app.core;

import androidx.compose.animation.core.AnimationVector;

/**
 * Static wrappers that let Java call AnimationVector's component accessors: Kotlin internal
 * members carry a module-name suffix on the JVM, and these methods call them under those names.
 */
public final class AnimationVectorAccess {
    private AnimationVectorAccess() {
    }

    public static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$animation_core_release();
    }

    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core_release();
    }

    public static float get(AnimationVector vector, int index) {
        // The index must be from 0 to size(vector) - 1.
        return vector.get$animation_core_release(index);
    }

    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }
}
