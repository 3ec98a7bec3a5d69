/*
 * Holds the alignment, size function and finite animation spec of a size change, compared by
 * value. equals accepts only another ChangeSizeParams and passes each of the three field pairs to
 * tp2.g; clip has no field and is always true, so it appears only as a constant in toString and
 * hashCode.
 */
package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import app.core.tp2;
import kotlin.jvm.functions.Function1;

public final class ChangeSizeParams {
    public final Alignment alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;

    public ChangeSizeParams(Alignment alignment, Function1 size, FiniteAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeParams)) {
            return false;
        }
        ChangeSizeParams changeSizeParams = (ChangeSizeParams) other;
        return tp2.g(this.alignment, changeSizeParams.alignment) && tp2.g(this.size, changeSizeParams.size) && tp2.g(this.animationSpec, changeSizeParams.animationSpec) && true;
    }

    public final int hashCode() {
        // Fields fold in with multiplier 31 (alignment, then size, then animationSpec) and
        // Boolean.hashCode(true) is added last; a null field throws NullPointerException here.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
