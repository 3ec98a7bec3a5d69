/*
 * Adapts one of two composable calls to a two-argument function. Kind 0 renders
 * Logger3.LabeledItem with a FontFamilies target, and kind 1 renders InboxUtils.ActionButton with
 * a FocusRequester. Each receives the stored label, content, enabled and visible flags, flags and
 * mask, plus the Composer passed in as the first argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    /**
     * Set by the constructor used; target holds a FontFamilies for kind 0 and a FocusRequester for
     * kind 1, and invoke casts it to match.
     */
    public final int kind;
    public final String label;
    public final int flags;
    public final Function0 content;
    public final boolean enabled;
    public final Object target;
    public final boolean visible;
    public final int mask;

    public ComposableLambda3(String str, boolean z, boolean z2, Function0 function0, FontFamilies fontFamilies, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.enabled = z;
        this.visible = z2;
        this.content = function0;
        this.target = fontFamilies;
        this.flags = i;
        this.mask = i2;
    }

    public ComposableLambda3(String str, Function0 function0, boolean z, FocusRequester focusRequesterTarget, boolean z2, int i, int i2) {
        this.kind = 1;
        this.label = str;
        this.content = function0;
        this.enabled = z;
        this.target = focusRequesterTarget;
        this.visible = z2;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The lowest bit of flags is always set before the value goes through tp2.c0.
                Logger3.LabeledItem(this.label, this.enabled, this.visible, this.content, (FontFamilies) this.target, (Composer) obj, tp2.c0(this.flags | 1), this.mask);
                break;
            default:
                ((Integer) obj2).getClass();
                InboxUtils.ActionButton(this.label, this.content, this.enabled, (FocusRequester) this.target, this.visible, (Composer) obj, tp2.c0(this.flags | 1), this.mask);
                break;
        }
        return mj7.a;
    }
}
