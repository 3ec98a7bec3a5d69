/*
 * Abstract contract for font lookup: matches tests whether a FontQuery applies, and findFonts
 * returns continuations for it.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class FontLookup {
    public abstract Continuation[] findFonts(FontQuery query);

    public abstract boolean matches(FontQuery query);
}
