/*
 * A k87 whose overrides ignore their numeric arguments: g and d return this same instance, and f
 * does nothing.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import app.core.k87;
import app.core.tp2;

public final class NoOpTimeout extends k87 {
    @Override
    public final k87 g(long duration) {
        tp2.p(TimeUnit.MILLISECONDS, "unit");
        return this;
    }

    @Override
    public final k87 d(long timeout) {
        return this;
    }

    @Override
    public final void f() {
    }
}
