/*
 * Gives Java callers the IO coroutine dispatcher as static constants under four field names, all
 * holding one reference.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed holder of kotlinx.coroutines.Dispatchers.IO: hands on to Dispatchers.getIO(). */
public final class DispatchersIo {
    /**
     * Read once when the class initializes; the three fields below copy this reference.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = dispatcher;
    public static final CoroutineDispatcher dispatcherHolder = dispatcher;
    public static final CoroutineDispatcher INSTANCE = dispatcher;

    private DispatchersIo() {
    }
}
