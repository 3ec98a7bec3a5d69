/*
 * Replays one ComposeWidgets.render call with stored arguments whenever it is handed a new
 * Composer. invoke takes the composer and a changed value, adjusts only the stored changed flags,
 * and passes every other captured value through unchanged.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableUpdater implements Func2 {

    public final ThemeSpec theme;

    public final int changedFlags;
    public final int defaultFlags;

    public final WidgetScope scope;
    public final String title;
    public final Modifier2 items;
    public final Func1 onClick;
    public final ColorSet colors;
    public final ComposableLambdaImpl shape;

    public ComposableUpdater(WidgetScope scope, String title, Modifier2 items, Func1 onClick, ThemeSpec theme, ColorSet colors, ComposableLambdaImpl shape, int changedFlags, int defaultFlags) {
        this.scope = scope;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.theme = theme;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is forced on in the stored flags before RuntimeChecks.updateChangedFlags
        // adjusts them.
        int updatedChanged = RuntimeChecks.updateChangedFlags(this.changedFlags | 1);
        // The default flags go to render as stored.
        int updatedDefaults = this.defaultFlags;
        ComposeWidgets.render(this.scope, this.title, this.items, this.onClick, this.theme, this.colors, this.shape, (Composer) composer, updatedChanged, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}
