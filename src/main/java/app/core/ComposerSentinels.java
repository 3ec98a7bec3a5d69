// Compose's Composer.Companion.Empty (the "nothing remembered yet" slot) under the name AnimatedContentTransform reads it by.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
