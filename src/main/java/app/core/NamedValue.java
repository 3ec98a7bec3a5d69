/*
 * Wraps a single string so it is compared, hashed and printed as that string. equals accepts only
 * other NamedValue instances and leaves the string comparison to tp2.g.
 */
package app.core;

import app.core.tp2;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        String namedValue = ((NamedValue) obj).value;
        return tp2.g(this.value, namedValue);
    }

    public final int hashCode() {
        // A null value makes hashCode throw NullPointerException.
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
