package app.core;

import app.core.cf5;

/**
 * apply unboxes its argument, so anything but a non-null Character throws.
 */
public abstract class CharPredicate implements cf5 {
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character)obj).charValue());
    }
}
