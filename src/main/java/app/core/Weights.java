// Shrunk holder of the font weights of the inbox screen's titles (dialog title semi-bold, screen title bold).
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class Weights {
    private Weights() {
    }

    public static final FontWeight DIALOG_TITLE = FontWeight.Companion.getSemiBold();
    public static final FontWeight SCREEN_TITLE = FontWeight.Companion.getBold();

    /** RowScope's weight(weight) (the search keyboard's clear and delete buttons). */
    public static androidx.compose.ui.Modifier of(float weight) {
        return new WeightModifier(weight, true);
    }

    /** The same filling weight under the name the live search layout calls. */
    public static androidx.compose.ui.Modifier weighted(float weight) {
        return of(weight);
    }
}
