package app.core;

import java.util.Iterator;

import java.util.Collection;
import androidx.lifecycle.Observer;
import androidx.collection.ArrayMap;

/**
 * Base for instances kept in a shared registry that can be cleared at once.
 */
public abstract class ObserverRegistry implements Observer {
    public static final ArrayMap registry = new ArrayMap(0);

    /**
     * Holds the class lock, so clearing does not interleave with other static synchronized methods
     * of this class.
     */
    public static synchronized void clearAll() {
        Iterator iterator = ((Collection) registry.values()).iterator();
        if (iterator.hasNext()) {
            ((ObserverRegistry) iterator.next()).getClass();
            throw null;
        }
        registry.clear();
    }

    /** Guards observers (BoundFunctionAdapter case 1 copies them under it). */
    public final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    /** The registered table observers (TableChangeObserver) by their key. */
    public final java.util.Map observers = new java.util.LinkedHashMap();
}
