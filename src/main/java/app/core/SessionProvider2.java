/*
 * Closeable source that creates sessions through a continuation-passing call taking a flag and a
 * block.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface SessionProvider2 extends AutoCloseable {
    public Object createSession(boolean flag, Function2 block, Continuation continuation);
}
