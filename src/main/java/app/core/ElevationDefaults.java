/*
 * Resolves button colors against the ColorScheme read from the composition. Any color left unset
 * falls back to a default ButtonColors, which is computed from scheme color slots and cached on
 * the scheme in cachedButtonColors.
 */
package app.core;

import androidx.compose.runtime.Composer;

public abstract class ElevationDefaults {

    /**
     * Copied from ButtonDefaultValues.DEFAULT_ELEVATION once, when this class is initialized.
     */
    public static final float defaultElevation = ButtonDefaultValues.DEFAULT_ELEVATION;

    static {
        // Reading these forces the token holders to be initialized together with this class.
        int colorTokenIndex = ColorTokens.index;
        int stateTokenIndex = StateTokens.index;
    }

    // A color of 16L means "not set" and is replaced by the scheme's cached default.
    public static ButtonColors resolveColors(long containerColor, long disabledContainerColor, long disabledContentColor, long borderColor, Composer composer, int defaultsMask) {
        long unspecified = ColorConstants.unspecified;
        // Bit 4 of defaultsMask replaces the disabled container argument with
        // ColorConstants.unspecified, and bit 16 does the same for the border argument, so the
        // caller's value is ignored when its bit is set.
        if ((defaultsMask & 4) != 0) {
            disabledContainerColor = unspecified;
        }
        if ((defaultsMask & 16) != 0) {
            borderColor = unspecified;
        }
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorsKt.LocalColorScheme);
        ButtonColors defaults = colorScheme.cachedButtonColors;
        // The defaults are built the first time a given ColorScheme instance is used and stored on
        // it, so later calls with that scheme read the cached object.
        if (defaults == null) {
            float elevation = ButtonDefaultValues.DEFAULT_ELEVATION;
            long containerDefault = ColorsKt.colorAt(colorScheme, 35);
            long contentDefault = ColorsKt.colorAt(colorScheme, ButtonDefaultValues.CONTENT_COLOR_INDEX);
            long disabledContainerDefault = ColorsKt.colorAt(colorScheme, ButtonDefaultValues.DISABLED_CONTAINER_INDEX);
            long disabledContentDefault = ColorsKt.colorAt(colorScheme, ButtonDefaultValues.DISABLED_CONTENT_INDEX);
            long borderDefault = ColorsKt.colorAt(colorScheme, ButtonDefaultValues.CONTAINER_COLOR_INDEX);
            defaults = colorScheme.cachedButtonColors = new ButtonColors(containerDefault, contentDefault, disabledContainerDefault, disabledContentDefault, borderDefault);
        }
        // A color equal to 16L takes the cached default, and any other value is used as given. For
        // example, containerColor 16L yields defaults.containerColor, while any other
        // containerColor is returned unchanged.
        long resolvedContainer = containerColor != 16L ? containerColor : defaults.containerColor;
        // The content color comes from unspecified, not from an argument: it becomes
        // defaults.contentColor only when unspecified equals 16L.
        long resolvedContent = unspecified == 16L ? defaults.contentColor : unspecified;
        long resolvedDisabledContainer = disabledContainerColor == 16L ? defaults.disabledContainerColor : disabledContainerColor;
        long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.disabledContentColor;
        long resolvedBorder = borderColor == 16L ? defaults.borderColor : borderColor;
        return new ButtonColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent, resolvedBorder);
    }
}
