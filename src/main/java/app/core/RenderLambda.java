package app.core;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.core.j62;
import app.core.k62;
import app.core.mj7;
import app.core.n62;
import app.core.tp2;

public final class RenderLambda implements n62 {

    public final int kind;

    public final List items;
    public final int index;
    public final FocusRequesterTarget modifier;
    public final String tag;
    public final int flags;
    public final j62 onPrimary;
    public final k62 onSecondary;
    public final j62 leftSlot;
    public final j62 centerSlot;
    public final j62 rightSlot;
    public final k62 onChange;
    public final k62 onDismiss;
    public final k62 onSelect;
    public final int changed;
    public final int changedFlags;
    public RenderLambda(List items, int index, FocusRequesterTarget modifier, String tag, int flags, j62 onPrimary, k62 onSecondary, j62 leftSlot, j62 centerSlot, j62 rightSlot, k62 onChange, k62 onDismiss, k62 onSelect, int changed, int changedFlags, int kind) {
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
                int nonNull1 = tp2.c0(this.changed | 1);
                int nonNull2 = tp2.c0(this.changedFlags);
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
