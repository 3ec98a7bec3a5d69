/*
 * Two-argument function object that replays one of five composable calls, chosen by kind, with
 * three stored arguments and two stored ints. invoke casts the first argument to a Composer and
 * ignores the second. It derives a changed value from one stored int with bit 1 set, forwards
 * everything to the chosen composable and returns VoidResult.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

public final class ComposableInvocation implements Function2 {
    /**
     * Which int feeds ChangedFlags depends on kind. Kinds 0, 2 and 3 derive it from extraFlags and
     * pass flags as a plain argument. Kind 1 and the default branch derive it from flags and pass
     * extraFlags last.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int extraFlags;
    public final int kind;

    public ComposableInvocation(int flags, int extraFlags, int kind, Object value0, Object value1, Object value2) {
        this.kind = kind;
        this.first = value0;
        this.flags = flags;
        this.second = value1;
        this.third = value2;
        this.extraFlags = extraFlags;
    }

    /**
     * Uses the same field layout as the generic constructor, with message stored in first; the
     * caller supplies kind.
     */
    public ComposableInvocation(String message, Object action, Object modifier, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.first = message;
        this.second = action;
        this.third = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always builds kind 3, the indexed-item-row call.
     */
    public ComposableInvocation(int flags, int extraFlags, FocusRequester target, NullaryFunction hasReservedSlot, NullaryFunction onExpand) {
        this.kind = 3;
        this.flags = flags;
        this.first = target;
        this.second = hasReservedSlot;
        this.third = onExpand;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed;
        switch (this.kind) {
            case 0:
                ItemScope content = (ItemScope) this.second;
                ComposableLambdaImpl lifecyclePlayerWrapper = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) p0;
                // OR-ing in 1 sets the lowest bit before ChangedFlags.update; for example,
                // extraFlags 6 becomes 7.
                changed = ChangedFlags.update(this.extraFlags | 1);
                CoroutineUtils2.renderItem(this.first, this.flags, content, lifecyclePlayerWrapper, composer, changed);
                break;
            case 1:
                String packageName = (String) this.first;
                Modifier2 modifier1 = (Modifier2) this.second;
                String actionText = (String) this.third;
                Composer $composer = (Composer) p0;
                // Here flags feeds the changed value, while extraFlags goes as the last argument
                // to Surface2.show.
                changed = ChangedFlags.update(this.flags | 1);
                Surface2.show(packageName, modifier1, actionText, $composer, changed, this.extraFlags);
                break;
            case 2:
                List tabs = (List) this.first;
                UnaryFunction onTabSelected = (UnaryFunction) this.second;
                Modifier2 modifier = (Modifier2) this.third;
                Composer composer2 = (Composer) p0;
                changed = ChangedFlags.update(this.extraFlags | 1);
                DownloadUi.SegmentedTabs(tabs, this.flags, onTabSelected, modifier, composer2, changed);
                break;
            case 3:
                FocusRequester target = (FocusRequester) this.first;
                NullaryFunction hasReservedSlot = (NullaryFunction) this.second;
                NullaryFunction onExpand = (NullaryFunction) this.third;
                changed = ChangedFlags.update(this.extraFlags | 1);
                SearchComposablesKt.indexedItemRow(this.flags, target, hasReservedSlot, onExpand, (Composer) p0, changed);
                break;
            // Any kind other than 0 to 3 lands here. As in case 1, flags feeds the changed value
            // and extraFlags goes last.
            default:
                String label = (String) this.first;
                NullaryFunction onClick2 = (NullaryFunction) this.second;
                FocusRequester modifier2 = (FocusRequester) this.third;
                Composer $composer2 = (Composer) p0;
                changed = ChangedFlags.update(this.flags | 1);
                SearchResultsUi.actionButton(label, onClick2, modifier2, $composer2, changed, this.extraFlags);
        }
        return VoidResult.INSTANCE;
    }
}
