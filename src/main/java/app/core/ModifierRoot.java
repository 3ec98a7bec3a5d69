// The search landing's name for the Modifier companion (the empty modifier chain).
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    private ModifierRoot() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;

    /** The same empty chain under the name the live-TV tutorial chooser (StaffScreenKt.ChoiceItem) reads. */
    public static final Modifier EMPTY = Modifier.Companion;
}
