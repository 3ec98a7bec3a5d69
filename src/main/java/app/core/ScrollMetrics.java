/*
 * Adapts an fx2 state to the qy2 interface. The extent is taken from one half of a packed size,
 * picked by orientation. The offsets are float values combining two integers read from state.d.
 * The suspending call is delegated to fx2.i, and the collection info reports -1 for both counts.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.fx2;
import androidx.compose.ui.semantics.CollectionInfo;
import app.core.qy2;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollMetrics implements qy2 {
    public final fx2 state;

    public ScrollMetrics(fx2 state) {
        this.state = state;
    }

    @Override
    public final int a() {
        fx2 state = this.state;
        // The size is packed: horizontal extent in the high 32 bits, vertical extent in the low 32 bits.
        return (int) (state.g().q == Orientation.Vertical ? state.g().g() & 4294967295L : state.g().g() >> 32);
    }

    @Override
    public final float b() {
        fx2 state = this.state;
        // Worked example: b.f() = 3 and c.f() = 40 give 3 * 500 + 40 = 1540.
        return (state.d.b.f() * 500) + state.d.c.f();
    }

    @Override
    public final int c() {
        fx2 state = this.state;
        return (-state.g().n) + state.g().r;
    }

    @Override
    public final Object d(int i, ContinuationImpl continuation) {
        Object result = fx2.i(this.state, i, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
        // replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float e() {
        fx2 state = this.state;
        int firstIndex = state.d.b.f();
        int firstOffset = state.d.c.f();
        // When state.d() is true the value is 100 above b(): with the numbers above, 1640 instead
        // of 1540.
        if (state.d()) {
            return (float) (firstIndex * 500 + firstOffset) + 100;
        }
        return firstIndex * 500 + firstOffset;
    }

    @Override
    public final CollectionInfo f() {
        return new CollectionInfo(-1, -1);
    }
}
