/*
 * Composable lambda that calls ToggleContentKt.ToggleContent again with the captured $enabled,
 * $content, $modifier, $clip and $colors and ignores the value of the numeric token it receives.
 * The flags passed on are tp2.c0 applied to $flags with bit 0 set. For example, $flags of 0 is
 * passed as c0(1), and 6 as c0(7).
 */
package app.core;

import app.core.br0;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Function1 $content;
    public final Modifier $modifier;
    public final boolean $clip;
    public final ColorSet $colors;
    public final int $flags;

    public PreviewContentLambda(boolean enabled, Function1 content, Modifier modifier,
                                boolean clip, ColorSet colors, int flags) {
        super(2);
        this.$enabled = enabled;
        this.$content = content;
        this.$modifier = modifier;
        this.$clip = clip;
        this.$colors = colors;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object activity, Object token) {
        br0 $composer = (br0) activity;
        ((Number)token).intValue();
        int flags = tp2.c0($flags | 1);
        ToggleContentKt.ToggleContent($enabled, $content, $modifier, $clip, $colors, $composer, flags);
        return mj7.a;
    }
}
