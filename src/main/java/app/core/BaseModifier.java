package app.core;

import androidx.compose.ui.Modifier;

/** Shrunk holder of the empty Modifier (Modifier.Companion) under the names the layout code reads. */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier Instance = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;

    private BaseModifier() {
    }
}
