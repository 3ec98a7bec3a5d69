package app.core;

import androidx.compose.ui.Modifier;

/** Shrunk holder of the empty Modifier (Modifier.Companion), the start of every modifier chain. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier Default = Modifier.Companion;

    private EmptyModifier() {
    }
}
