/*
 * Wraps a single public raw-typed HashMap, install, that callers fill and read directly.
 */
package app.core;

import java.util.HashMap;

public final class EntryRegistry {
    public final HashMap install = new HashMap<>();
}
