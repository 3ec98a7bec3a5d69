/*
 * Dispatcher constants read once when the class initializes. Callers share the library's
 * instances, so work sent to io, IO or dispatcher lands on the same IO pool.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Renamed kotlinx.coroutines.Dispatchers: hands on to getIO() / getDefault() / getMain(). */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    /**
     * These are aliases of io, not separate dispatchers.
     */
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher dispatcher = io;
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private CoroutineDispatchers() {
    }
}
