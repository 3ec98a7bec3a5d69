/*
 * Supplies a composition-local value by running a stored function against the current
 * CompositionLocalMap, so the value is computed on each read rather than stored.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.CompositionLocalMap;

public final class ComputedValueHolder implements ValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 function1) {
        this.compute = function1;
    }

    @Override
    public final Object readValue(CompositionLocalMap compositionLocalMap) {
        // Each read invokes compute again, so results follow the current map.
        return this.compute.invoke(compositionLocalMap);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        // Two holders are equal only when their functions are equal, and hashCode uses the same
        // function.
        return Intrinsics.areEqual(this.compute, computedValueHolder.compute);
    }

    public final int hashCode() {
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
