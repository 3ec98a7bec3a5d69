/*
 * Holds the resumable state of a ComposeKey.collectSuspending call. On resumption, invokeSuspend
 * stores the value it is resumed with, marks the label, and calls collectSuspending again with
 * this object as its first argument.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;

public final class SuspendingCollector extends SuspendContinuation {
    public RoomDatabase source;
    public Function1 collector;
    public boolean started;
    public boolean closed;
    public Object result;
    public int labelState;

    public SuspendingCollector(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.labelState |= Integer.MIN_VALUE;
        return ComposeKey.collectSuspending(this, null, null, false, false);
    }
}
