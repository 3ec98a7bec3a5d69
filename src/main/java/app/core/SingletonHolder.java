package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Holds a shared {@link #EMPTY} instance and a replaceable {@link #instance}.
 */
public final class SingletonHolder {
    /**
     * Volatile so a replacement written by one thread is seen by other threads without locking.
     */
    public static volatile SingletonHolder instance;
    public static final SingletonHolder EMPTY;

    static {
        SingletonHolder descriptor = new SingletonHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = descriptor;
    }
}
