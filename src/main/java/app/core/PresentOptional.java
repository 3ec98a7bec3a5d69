/*
 * Present side of an optional that holds a CastMediaOptions value. or() ignores its fallback and
 * returns the held value, equality and hash follow the held value, and toString renders
 * Optional.of(value).
 */
package app.core;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class PresentOptional extends OptionalBase {
    public final Object value;

    public PresentOptional(CastMediaOptions obj) {
        this.value = obj;
    }

    @Override
    public final Object or(CastMediaOptions obj) {
        // A null fallback is rejected even though it would never be used, and the message points
        // callers to orNull().
        NullGuards.checkNotNull(obj, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) obj;
            // Only another PresentOptional can be equal, and only when the held values are equal.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the held value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return StringJoins.join("Optional.of(", this.value.toString(), ")");
    }
}
