package app.core;

import java.util.WeakHashMap;

/**
 * Shrunk name for androidx.core.view.ViewCompat where the shrinker left a read of its private static
 * view map (sViewPropertyAnimatorMap) only to load the class; a stays empty here.
 */
public final class kp7 {
    public static final WeakHashMap a = new WeakHashMap();

    private kp7() {
    }
}
