/*
 * Builds window insets on a platform WindowInsets.Builder. Each setter converts an Insets2 to
 * platform insets and forwards it to the builder, and build wraps the builder's result in an
 * InsetsCompat. The builder starts empty or, through the second constructor, from an existing
 * InsetsCompat.
 */
package app.core;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends WindowInsetsCompatBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        this.builder = WindowInsetsBuilderHelper.createBuilder();
    }

    @Override
    public InsetsCompat build() {
        prepare();
        // prepare runs before the builder is read. The base class's typeInsets are then written
        // into the wrapped impl after it is created, on top of what the platform object supplied.
        InsetsCompat insets = InsetsCompat.forView(null, this.builder.build());
        insets.impl.setTypeInsets(this.typeInsets);
        return insets;
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 insets) {
        WindowInsetsBuilderHelper.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        PlatformApi.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets2 insets) {
        PlatformApi.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void applySystemWindowInsets(Insets2 insets) {
        PlatformApi.applySystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets2 insets) {
        WindowInsetsBuilderHelper.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }

    public WindowInsetsBuilderCompat(InsetsCompat insetsCompat) {
        super(insetsCompat);
        WindowInsets platformInsets = insetsCompat.toPlatformInsets();
        // When the source has no platform insets, the builder starts empty instead of copying.
        this.builder = platformInsets != null ? WindowInsetsBuilderHelper.createBuilderFrom(platformInsets) : WindowInsetsBuilderHelper.createBuilder();
    }
}
