/*
 * Renders one composable slot. When invoked with a Composer and change flags, it either skips or
 * does the following: it wraps the leading and trailing content in a SlotLambda, builds a
 * composable lambda from it with qm8.W, and resolves one extra color with jk0.d. It then passes
 * that lambda and color, together with the captured fields, to head.Content. The ten fields are
 * set once in the constructor and only read in invoke, so each instance replays the same arguments
 * every time it is invoked.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.jk0;
import app.core.mj7;
import app.core.qm8;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 extends LambdaBase implements Function2 {
    public final Function2 header;
    public final Function2 body;
    public final Popup popup;
    public final long containerColor;
    public final float tonalElevation;
    public final long leadingColor;
    public final long headerColor;
    public final long bodyColor;
    public final Function2 leading;
    public final ComposableLambdaImpl trailing;

    /**
     * Passes 2 to the base, the number of arguments invoke takes.
     */
    public ContentLambda8(Function2 header,
                   Function2 body,
                   Popup popup,
                   long containerColor,
                   float tonalElevation,
                   long leadingColor,
                   long headerColor,
                   long bodyColor,
                   Function2 leading,
                   ComposableLambdaImpl trailing) {
        super(2);
        this.header = header;
        this.body = body;
        this.popup = popup;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.leadingColor = leadingColor;
        this.headerColor = headerColor;
        this.bodyColor = bodyColor;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits of the flags equal 2 and the composer reports it is skipping,
        // nothing is drawn and the group is skipped.
        if ((((Number) object2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return mj7.a;
        }
        ComposableLambdaImpl trailing = this.trailing;
        Function2 leading = this.leading;
        ComposableLambdaImpl composableLambda =
                qm8.W(1163543932, new SlotLambda(leading, trailing, 1), composer);
        int marker = LayoutMarker.value;
        long resolveColor = jk0.d(26, composer);
        long bodyColor = this.bodyColor;
        // The resolved color goes between tonalElevation and leadingColor, and the trailing 6 is
        // passed unchanged as the last argument of head.Content.
        head.Content(composableLambda, null, this.header, this.body, this.popup, this.containerColor, this.tonalElevation, resolveColor, this.leadingColor, this.headerColor, bodyColor, composer, 6);
        return mj7.a;
    }
}
