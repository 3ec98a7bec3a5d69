/*
 * Holds shared color defaults and builds the color object a surface uses. createColors reuses one
 * of two preallocated ScaledSpec instances when the default radius and color are passed. When the
 * consumed defaultTextStyle value is true, rememberColors returns a remembered RippleNodeFactory
 * instead.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public abstract class SurfaceDefaults {
    public static final CompositionLocal defaultTextStyle;
    public static final ColorScheme defaultIconStyle;
    public static final ScaledSpec disabledColors;
    public static final ScaledSpec enabledColors;

    static {
        StaticProvider textStyleProvider = StaticProvider.TEXT_STYLE_DEFAULT;
        defaultTextStyle = new CompositionLocal(textStyleProvider);
        StaticProvider iconStyleProvider = StaticProvider.ICON_STYLE_DEFAULT;
        defaultIconStyle = new ColorScheme(iconStyleProvider);
        enabledColors = new ScaledSpec(true, Float.NaN, ColorUtils.UNSPECIFIED);
        disabledColors = new ScaledSpec(false, Float.NaN, ColorUtils.UNSPECIFIED);
    }

    public static final ScaledSpec createColors(boolean enabled, float radius, long color) {
        if (Dp.b(radius, Float.NaN) && ColorUtils.areEqual(color, ColorUtils.UNSPECIFIED)) {
            // Returns a shared instance for this case, with no allocation.
            return enabled ? enabledColors : disabledColors;
        }
        return new ScaledSpec(enabled, radius, color);
    }

    public static final SurfaceColors rememberColors(boolean enabled, float radius, long color, Composer composer, int changed, int defaults) {
        // Each defaults bit restores one parameter. For example, defaults 5 sets enabled to true
        // and color to UNSPECIFIED, while radius keeps the value passed in.
        boolean enabledVal = (defaults & 1) != 0 ? true : enabled;
        float radiusVal = (defaults & 2) != 0 ? Float.NaN : radius;
        long colorVal = (defaults & 4) != 0 ? ColorUtils.UNSPECIFIED : color;
        composer.startReplaceGroup(-1280632857);
        SurfaceColors colors;
        if ((Boolean) composer.consume(defaultTextStyle)) {
            AnimationSpec animationSpec = Defaults2.defaultSpec;
            MutableState colorState = StateUtils.rememberUpdatedState(new ColorUtils(colorVal), composer);
            // Reading the enabled bits of changed: 0 or 8 asks the composer, 4 counts as changed
            // without asking, and 2 or 6 count as unchanged. The radius test applies the same rule
            // to the bits four places higher.
            boolean enabledChanged = (((changed & 0xe) ^ 6) > 4 && composer.changed(enabledVal)) || (changed & 6) == 4;
            boolean radiusChanged = (((changed & 0x70) ^ 0x30) > 32 && composer.changed(radiusVal)) || (changed & 0x30) == 32;
            Object next = composer.rememberedValue();
            // Color is left out of this check because it is read through colorState, so a color
            // change updates that state rather than rebuilding the factory.
            if (enabledChanged | radiusChanged || next == ComposerConstants.EMPTY) {
                next = new RippleNodeFactory(enabledVal, radiusVal, colorState);
                composer.updateRememberedValue(next);
            }
            colors = (RippleNodeFactory) next;
        } else {
            colors = createColors(enabledVal, radiusVal, colorVal);
        }
        // startReplaceGroup and endReplaceGroup must pair on both branches.
        composer.endReplaceGroup();
        return colors;
    }
}
