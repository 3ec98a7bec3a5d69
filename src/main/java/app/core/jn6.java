package app.core;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/** Shrunk holder of kotlin.concurrent.ThreadsKt.thread (started thread, given name and daemon flag). */
public final class jn6 {
    private jn6() {
    }

    /** thread(isDaemon = daemon != 0, name = name) { block() }; the other arguments keep their defaults. */
    public static Thread t(String name, int daemon, Function0<Unit> block, int defaults) {
        return ThreadsKt.thread(true, daemon != 0, null, name, -1, block);
    }
}
