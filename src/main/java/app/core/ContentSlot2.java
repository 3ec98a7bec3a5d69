/*
 * Compose callback taking a Composer and a change value; it redraws one slot by passing its
 * captured modifier, start and end offsets, text style and duration to SlotRenderer.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.tp2;

public final class ContentSlot2 extends LambdaBase implements Function2 {
    public final SlotRenderer animator;
    public final Modifier2 modifier;
    public final float startOffset;
    public final float endOffset;
    public final ComposeTextStyle spec;
    public final long durationMillis;

    public ContentSlot2(SlotRenderer slotRenderer, Modifier2 modifier2, float startOffset, float endOffset, ComposeTextStyle composeTextStyle, long durationMillis, int changed) {
        super(2);
        this.animator = slotRenderer;
        this.modifier = modifier2;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spec = composeTextStyle;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The same fixed value goes through tp2.c0 on every call; the incoming change value is
        // only checked to be a Number and does not affect these flags.
        int flags = tp2.c0(196609);
        this.animator.render(this.modifier, this.startOffset, this.endOffset, this.spec, this.durationMillis, composer, flags);
        return mj7.a;
    }
}
