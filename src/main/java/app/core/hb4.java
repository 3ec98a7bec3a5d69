package app.core;

import androidx.compose.ui.Modifier;

/** Shrunk name for Modifier.Companion (the empty Modifier): hands on to it. */
public final class hb4 {
    public static final Modifier b = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;

    private hb4() {
    }
}
