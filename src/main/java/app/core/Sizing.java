// Shrunk holder of Compose size modifiers as the inbox screen calls them: hands on to SizeModifiers.
package app.core;

import androidx.compose.ui.Modifier;

public final class Sizing {
    private Sizing() {
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** heightIn(min, max) in dp; mask bit 1 leaves min, bit 2 max unspecified (the update card's release notes). */
    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }

    public static Modifier height(Modifier modifier, int height) {
        return SizeModifiers.height(modifier, height);
    }

    /** The search landing's size steps (SizeKt, with whole or fractional dp). */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillSize(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** modifier.fillMaxHeight(fraction) (the settings row's accent stripe). */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeModifiers.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, int size) {
        return ComposeModifiers.size(modifier, (float) size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeModifiers.width(modifier, width);
    }

    public static Modifier width(Modifier modifier, int width) {
        return ComposeModifiers.width(modifier, (float) width);
    }

    /** size(width.dp, height.dp). */
    public static Modifier dimensions(Modifier modifier, float width, int height) {
        return ComposeModifiers.height(ComposeModifiers.width(modifier, width), (float) height);
    }
}
