/*
 * Static wrappers around the platform WindowInsets.Builder. They create an empty builder or one
 * seeded from existing insets, and set mandatory system-gesture or tappable-element insets on a
 * builder. The setters change the builder they are given.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createBuilderFrom(WindowInsets value) {
        return new WindowInsets.Builder(value);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
