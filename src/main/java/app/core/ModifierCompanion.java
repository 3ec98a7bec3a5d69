// Shrunk name for Modifier.Companion (the empty modifier chain) as the Java screens read it.
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
