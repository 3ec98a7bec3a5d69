/*
 * Function2 that holds every argument of a SearchComposablesKt.subjectGrid call and repeats that
 * call when invoked with a Composer. The first invoke argument must be the Composer; the second is
 * ignored. Both branches of the kind switch make the same call, so kind does not change the
 * result.
 */
package app.core;

import java.util.List;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {

    /**
     * Stored only to pick a branch in invoke.
     */
    public final int kind;

    public final List items;
    public final int index;
    public final FocusRequester modifier;
    public final String tag;
    public final int flags;
    public final Function0 onPrimary;
    public final Function1 onSecondary;
    public final Function0 leftSlot;
    public final Function0 centerSlot;
    public final Function0 rightSlot;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    /**
     * Bit masks replayed on each invocation; changed gets its lowest bit set before it is passed
     * on.
     */
    public final int changed;
    public final int changedFlags;
    public RenderLambda(List items, int index, FocusRequester modifier, String tag, int flags, Function0 onPrimary, Function1 onSecondary, Function0 leftSlot, Function0 centerSlot, Function0 rightSlot, Function1 onChange, Function1 onDismiss, Function1 onSelect, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.modifier = modifier;
        this.tag = tag;
        this.flags = flags;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.leftSlot = leftSlot;
        this.centerSlot = centerSlot;
        this.rightSlot = rightSlot;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Both masks go through tp2.c0 before being passed, so subjectGrid never receives
                // the raw stored values.
                int nonNull1 = tp2.c0(this.changed | 1);
                int nonNull2 = tp2.c0(this.changedFlags);
                // Every stored argument is passed in the order the constructor received it, with
                // the composer inserted before the two masks.
                SearchComposablesKt.subjectGrid(this.items, this.index, this.modifier, this.tag, this.flags, this.onPrimary, this.onSecondary, this.leftSlot, this.centerSlot, this.rightSlot, this.onChange, this.onDismiss, this.onSelect, composer, nonNull1, nonNull2);
                return mj7.a;
            default:
                int nonNull4 = tp2.c0(this.changed | 1);
                int nonNull5 = tp2.c0(this.changedFlags);
                SearchComposablesKt.subjectGrid(this.items, this.index, this.modifier, this.tag, this.flags, this.onPrimary, this.onSecondary, this.leftSlot, this.centerSlot, this.rightSlot, this.onChange, this.onDismiss, this.onSelect, composer, nonNull4, nonNull5);
                return mj7.a;
        }
    }
}
