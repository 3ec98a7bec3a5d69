package app.core;

import java.util.concurrent.locks.LockSupport;

import app.core.a0;
import app.core.iq1;
import app.core.kx0;
import app.core.tp2;

public final class ThreadResumer extends a0 {

    public final Thread thread;
    public final iq1 owner;

    public ThreadResumer(kx0 context, Thread thread, iq1 owner) {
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
