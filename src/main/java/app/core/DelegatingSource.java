/*
 * Wraps an optional kn6 delegate. State queries and child creation go to source(), which is the
 * delegate, or tn6.j when the delegate is null, while e() reports this wrapper's own read
 * observer. The constructor merges the caller's observer with the parent's through tn6.k, and u()
 * merges again when it creates a child. c() marks this instance closed and closes the delegate
 * only when ownsDelegate is set.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.kn6;
import app.core.pn6;
import app.core.q96;
import app.core.qz7;
import app.core.tn6;
import app.core.us6;
import app.core.wm6;

/**
 * Forwards to its delegate, or to the global snapshot when there is none, while adding its own read observer.
 */
public final class DelegatingSource extends kn6 {
    public final kn6 delegate;
    public final boolean mergeObservers;
    public final boolean ownsDelegate;
    public Function1 readObserver;
    public final long threadId;

    public DelegatingSource(kn6 delegate, Function1 observer, boolean mergeObservers, boolean ownsDelegate) {
        super(0L, initialInvalid());
        this.delegate = delegate;
        this.mergeObservers = mergeObservers;
        this.ownsDelegate = ownsDelegate;
        Function1 parentObserver;
        // The parent observer comes from the delegate's e(). It falls back to tn6.j.e when there
        // is no delegate or the delegate has no observer.
        if (delegate == null || (parentObserver = delegate.e()) == null) {
            parentObserver = tn6.j.e;
        }
        this.readObserver = tn6.k(observer, parentObserver, mergeObservers);
        // Captured once from wm6.d() when the wrapper is built.
        threadId = wm6.d();
    }

    // Reads tn6 first so its static state is set up before the base constructor runs.
    private static pn6 initialInvalid() {
        q96 snapshotState = tn6.a;
        return pn6.x;
    }

    @Override
    public final void c() {
        c = true;
        // A delegate that this wrapper does not own is left open, so closing the wrapper does not
        // close a delegate it was only handed.
        if (ownsDelegate) {
            kn6 delegate = this.delegate;
            if (delegate != null) {
                delegate.c();
            }
        }
    }

    @Override
    public final pn6 d() {
        return source().d();
    }

    @Override
    public final Function1 e() {
        return readObserver;
    }

    @Override
    public final boolean f() {
        return source().f();
    }

    @Override
    public final long g() {
        return source().g();
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        qz7.K();
        throw null;
    }

    @Override
    public final void l() {
        qz7.K();
        throw null;
    }

    @Override
    public final void m() {
        source().m();
    }

    @Override
    public final void n(us6 stateObject) {
        source().n(stateObject);
    }

    @Override
    public final kn6 u(Function1 observer) {
        // The child always sees this wrapper's observer merged with the new one. With
        // mergeObservers off, the source creates a child with no observer, and tn6.g attaches the
        // merged observer to it instead.
        Function1 merged = tn6.k(observer, readObserver, true);
        if (!mergeObservers) {
            return tn6.g(source().u(null), merged, true);
        }
        return source().u(merged);
    }

    public final kn6 source() {
        kn6 delegate = this.delegate;
        return delegate == null ? tn6.j : delegate;
    }
}
