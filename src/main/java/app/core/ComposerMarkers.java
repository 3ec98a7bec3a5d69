// Readable alias of Composer.Companion.Empty ("nothing remembered yet").
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
