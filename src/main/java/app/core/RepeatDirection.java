// Shrunk holder of Compose animation's RepeatMode constants.
package app.core;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatDirection {
    private RepeatDirection() {
    }

    public static final RepeatMode Restart = RepeatMode.Restart;
    public static final RepeatMode Reverse = RepeatMode.Reverse;
}
