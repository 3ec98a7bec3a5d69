/*
 * Adapts a char test to Guava's Predicate by unboxing each Character argument and passing it to
 * matches.
 */
package app.core;

import com.google.common.base.Predicate;

public abstract class CharPredicate implements Predicate {
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character)obj).charValue());
    }
}
