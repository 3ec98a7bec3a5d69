/*
 * Function2 that re-runs MathUtils.clickableContainer with the click handler, modifier, enabled
 * flag, dialog properties and content it captured, using the Composer it receives. The second
 * argument is unboxed and ignored.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;
import app.core.tp2;
import kotlin.Unit;

public final class ComposableInvoker extends LambdaBase implements Function2 {
    /**
     * This field is never changed, so every invoke starts from the same flags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public final Function0 onClick;

    public final Modifier2 modifier;

    public final DialogProperties options;
    public final boolean enabled;
    public final Function2 content;

    public ComposableInvoker(Function0<Unit> function0, Modifier2 modifier, boolean z, DialogProperties options, Function2<? super Composer, ? super Integer, Unit> function2, int i, int i2) {
        super(2);
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.options = options;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // changedFlags has its lowest bit forced on before going through tp2.c0, so 6 becomes 7.
        // defaultFlags is passed on as captured.
        MathUtils.clickableContainer(this.onClick, this.modifier, this.enabled, this.options, this.content, $composer, tp2.c0(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
