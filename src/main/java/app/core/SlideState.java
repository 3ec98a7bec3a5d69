/*
 * A value object that pairs a slide offset function with a MotionSpec and bases equals, hashCode
 * and toString on both fields.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SlideState {
    public final LambdaBase slideOffset;
    public final MotionSpec animationSpec;

    public SlideState(MotionSpec spec, Function1 offset) {
        // Any Function1 that is not a LambdaBase fails this cast with a ClassCastException.
        this.slideOffset = (LambdaBase) offset;
        this.animationSpec = spec;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SlideState other) {
                if (this.slideOffset.equals(other.slideOffset)
                        && this.animationSpec.equals(other.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike; a null
        // field makes both methods throw.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
