package app.core;

import java.util.Iterator;

import app.core.eu;
import app.core.fk8;
import app.core.fu;

/**
 * Base for instances kept in a shared registry that can be cleared at once.
 */
public abstract class ObserverRegistry implements fk8 {
    public static final fu registry = new fu(0);

    /**
     * Holds the class lock, so clearing does not interleave with other static synchronized methods
     * of this class.
     */
    public static synchronized void clearAll() {
        Iterator iterator = ((eu) registry.values()).iterator();
        if (iterator.hasNext()) {
            ((ObserverRegistry) iterator.next()).getClass();
            throw null;
        }
        registry.clear();
    }
}
