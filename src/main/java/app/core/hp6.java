package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Shrunk name for androidx.compose.foundation.layout.SpacerKt (arguments swapped by the shrinker). */
public final class hp6 {
    private hp6() {}

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
