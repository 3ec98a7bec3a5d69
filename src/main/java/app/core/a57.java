/*
 * Wraps another s76. Calls to a, b and e are forwarded to the wrapped handler, while c and d read
 * values that co6.l builds at construction from two z47 objects over the same c57, with tags 0 and
 * 1.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a57 implements s76 {
    public final s76 a;
    public final rb1 b;
    public final rb1 c;

    public a57(s76 handler, c57 pivot) {
        this.a = handler;
        this.b = co6.l(new z47(pivot, 0));
        this.c = co6.l(new z47(pivot, 1));
    }

    @Override
    public final boolean a() {
        return this.a.a();
    }

    @Override
    public final Object b(sl4 priority, Function2 block, ContinuationImpl continuation) {
        return this.a.b(priority, block, continuation);
    }

    @Override
    public final boolean c() {
        // c() reads field c, built from z47 with tag 1; d() reads field b.
        return ((Boolean) this.c.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.b.getValue()).booleanValue();
    }

    @Override
    public final float e(float delta) {
        return this.a.e(delta);
    }
}
