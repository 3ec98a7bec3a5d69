/*
 * Pointer-input modifier node that runs a coroutine handler and feeds it pointer events through
 * suspended nz6 waiters. z0 takes each event and pass, starts the handler job on the first event,
 * resumes the waiters registered for that pass, and keeps the event in pendingChanges when any
 * change fails pw7.t. awaitPointerEventScope registers a waiter under waitersLock and starts the
 * given block with it. H re-sends a pending event through all three passes. Detach, c() and x0()
 * all cancel the job through cancelPointerInput, and the next event starts a fresh one.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputResetException;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import app.core.ke;
import app.core.kz6;
import app.core.lx4;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.core.md5;
import app.core.nz6;
import app.core.pl4;
import app.core.pv;
import app.core.pw7;
import app.core.ui6;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class SuspendingPointerInputNode extends jb4 implements PointerInputScope, Density, SuspendingPointerInputModifierNode {
    public Object tag;
    public Object key;
    public PointerInputEventHandler pointerHandler;
    /**
     * Null until the first z0 call and again after cancelPointerInput.
     */
    public Job pointerJob;
    /**
     * Starts as kz6.a; later it holds the last event seen in the Initial pass, or the event H
     * re-sent.
     */
    public PointerEvent lastChanges;
    /**
     * Set by z0 to its event when at least one change fails pw7.t, and otherwise to null; H
     * consumes it and clears it.
     */
    public PointerEvent pendingChanges;
    public final pl4 pendingWaiters;
    public final pl4 waitersLock;
    public final pl4 activeWaiters;
    public long lastEventTime;

    public SuspendingPointerInputNode(Object tag, Object key, PointerInputEventHandler handler) {
        this.tag = tag;
        this.key = key;
        this.pointerHandler = handler;
        this.lastChanges = kz6.a;
        pl4 waiters = new pl4(new nz6[16]);
        this.pendingWaiters = waiters;
        // The lock is the pendingWaiters list itself; both fields refer to one pl4, and each
        // waiter list starts with room for 16 entries.
        this.waitersLock = waiters;
        this.activeWaiters = new pl4(new nz6[16]);
        this.lastEventTime = 0L;
    }

    @Override
    public final void H() {
        PointerEvent pending = this.pendingChanges;
        if (pending != null) {
            List list = (List) pending.a;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Nothing is re-sent unless some pending change has d set; the first such change
                // triggers a rebuild of every change in the event, not just that one.
                if (((PointerInputChange) list.get(i)).d) {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        PointerInputChange change = (PointerInputChange) list.get(i2);
                        long id = change.a;
                        long position = change.c;
                        long uptime = change.b;
                        // Re-send each change as released, keeping its previous state.
                        arrayList.add(new rd5(id, uptime, position, false, change.e, uptime, position, change.d, change.d, change.i, 0L));
                    }
                    PointerEvent resent = new ld5(arrayList, null);
                    this.lastChanges = resent;
                    // Dispatched in Initial, Main, Final order; clearing pendingChanges afterwards
                    // means a second H call does nothing until z0 stores a new event.
                    dispatchToWaiters(resent, md5.Initial);
                    dispatchToWaiters(resent, md5.Main);
                    dispatchToWaiters(resent, md5.Final);
                    this.pendingChanges = null;
                    return;
                }
            }
        }
    }

    @Override
    public final void L0() {
        cancelPointerInput();
    }

    public final Object awaitPointerEventScope(Function2 block, Continuation continuation) {
        // The caller suspends on this cancellable continuation; getResult returns
        // COROUTINE_SUSPENDED unless it has already completed.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(ke.m0(continuation), 1);
        cancellable.initCancellability();
        nz6 handlerCoroutine = new nz6(this, cancellable);
        // Adding the waiter and starting its block happen under the same lock that
        // dispatchToWaiters takes, so a concurrent dispatch sees the list either before or after
        // the addition.
        synchronized (this.waitersLock) {
            this.pendingWaiters.c(handlerCoroutine);
            Continuation interceptedContinuation = ke.m0(ke.c0(handlerCoroutine, handlerCoroutine, block));
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            new SafeContinuation(interceptedContinuation).resumeWith(Unit.INSTANCE);
        }
        cancellable.invokeOnCancellation(new ui6(3, handlerCoroutine));
        return cancellable.getResult();
    }

    public final void dispatchToWaiters(PointerEvent event, PointerEventPass pass) {
        synchronized (this.waitersLock) {
            // Only the hand-off from pendingWaiters to activeWaiters is locked; the waiters are
            // resumed outside the lock.
            this.activeWaiters.e(this.activeWaiters.c, this.pendingWaiters);
        }
        try {
            int ordinal = pass.ordinal();
            pl4 waiters = this.activeWaiters;
            // Ordinals 0 and 2 walk the waiters first to last and ordinal 1 walks them last to
            // first: with A, B and C registered in that order, Initial resumes A, B, C and Main
            // resumes C, B, A.
            if (ordinal == 0 || ordinal == 2) {
                Object[] items = waiters.a;
                int count = waiters.c;
                for (int i2 = 0; i2 < count; i2++) {
                    nz6 waiter = (nz6) items[i2];
                    // Only waiters whose w matches this pass are resumed, and their continuation
                    // is cleared before resumeWith, so one await is resumed at most once.
                    if (pass == waiter.w) {
                        CancellableContinuationImpl awaiting = waiter.c;
                        if (awaiting != null) {
                            waiter.c = null;
                            awaiting.resumeWith(event);
                        }
                    }
                }
            } else {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // The main pass runs in reverse order.
                int count = waiters.c;
                int last = count - 1;
                Object[] items = waiters.a;
                // The reverse walk runs only when count - 1 lies within the backing array.
                if (last < items.length) {
                    for (int i5 = count - 1; i5 >= 0; i5--) {
                        nz6 waiter = (nz6) items[i5];
                        if (pass == waiter.w) {
                            CancellableContinuationImpl awaiting = waiter.c;
                            if (awaiting != null) {
                                waiter.c = null;
                                awaiting.resumeWith(event);
                            }
                        }
                    }
                }
            }
        } finally {
            // activeWaiters.i() runs in finally, even when resuming a waiter throws.
            this.activeWaiters.i();
        }
    }

    public final void cancelPointerInput() {
        Job job = this.pointerJob;
        if (job != null) {
            // The handler is cancelled with a PointerInputResetException as the cause, and the
            // field is cleared so the next z0 call starts a new job.
            job.cancel(new PointerInputResetException());
            this.pointerJob = null;
        }
    }

    @Override
    public final float b() {
        return ke.y0(this).T.b();
    }

    @Override
    public final float b0() {
        return ke.y0(this).T.b0();
    }

    @Override
    public final void c() {
        cancelPointerInput();
    }

    @Override
    public final void x0() {
        cancelPointerInput();
    }

    @Override
    public final void z0(PointerEvent event, PointerEventPass pass, long time) {
        this.lastEventTime = time;
        // Only the Initial pass updates lastChanges.
        if (pass == md5.Initial) {
            this.lastChanges = event;
        }
        if (this.pointerJob == null) {
            // UNDISPATCHED makes the new coroutine start running inside this call, before
            // dispatchToWaiters below resumes any waiter.
            this.pointerJob = lx4.B(G0(), null, CoroutineStart.UNDISPATCHED, new pv(this, null, 29), 1);
        }
        dispatchToWaiters(event, pass);
        List list = (List) event.a;
        int size = list.size();
        int i = 0;
        // An empty change list, or one where every change passes pw7.t, leaves pendingChanges
        // null.
        while (true) {
            if (i >= size) {
                event = null;
                break;
            } else if (!pw7.t((PointerInputChange) list.get(i))) {
                break;
            } else {
                i++;
            }
        }
        this.pendingChanges = event;
    }
}
