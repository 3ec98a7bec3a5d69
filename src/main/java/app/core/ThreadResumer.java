package app.core;

import java.util.concurrent.locks.LockSupport;

import app.core.a0;
import kotlinx.coroutines.EventLoop;
import kotlin.coroutines.CoroutineContext;
import app.core.tp2;

public final class ThreadResumer extends a0 {

    public final Thread thread;
    public final EventLoop owner;

    public ThreadResumer(CoroutineContext context, Thread thread, EventLoop owner) {
        super(context, true);
        this.thread = thread;
        this.owner = owner;
    }

    @Override
    public void n(Object result) {
        if(!tp2.g(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }

}
