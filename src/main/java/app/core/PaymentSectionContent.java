/*
 * Holds every argument of a PaymentSection call so the call can be run again later as a Compose
 * lambda taking a Composer and changed flags.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PaymentSectionContent implements Function2 {
    public final SectionState state;
    public final Modifier modifier;
    public final SectionShape shape;
    public final String label;
    public final SectionColors colors;
    public final SectionTextStyle textStyle;
    public final float elevation;
    public final boolean enabled;
    /**
     * Flags from the original call, reused on each re-invocation.
     */
    public final int changedFlags;

    public PaymentSectionContent(SectionState state, Modifier modifier, SectionShape shape, String label, SectionColors colors, SectionTextStyle textStyle, float elevation, boolean enabled, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.shape = shape;
        this.label = label;
        this.colors = colors;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags Integer is read and ignored; instead the stored flags, with the
        // lowest bit set, go through updateChangedFlags before PaymentSection is called again.
        IntMath.PaymentSection(this.state, this.modifier, this.shape, this.label, this.colors, this.textStyle, this.elevation, this.enabled, composer, Intrinsics.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
