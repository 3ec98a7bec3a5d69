/*
 * Coroutine that wakes a thread parked waiting for it. On completion the stored thread is
 * unparked, unless completion runs on that same thread, which then has nothing to wake.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;
import kotlin.coroutines.CoroutineContext;
import app.core.tp2;

public final class ThreadResumer extends AbstractCoroutine {

    public final Thread thread;
    public final EventLoop owner;

    public ThreadResumer(CoroutineContext context, Thread thread, EventLoop owner) {
        // Starts active and attached to the parent job found in the given context.
        super(context, true, true);
        this.thread = thread;
        this.owner = owner;
    }

    @Override
    public void afterCompletion(Object result) {
        if(!tp2.g(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }

}
