/*
 * Suspend lambda that sets a boolean state to a captured value and counts true-to-false
 * transitions in an integer state. create copies the captured value, state and counter into a
 * fresh instance bound to a new completion, and invoke builds that copy and runs it at once with
 * Unit. The body never suspends, and both kinds behave the same.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleCoroutine extends SuspendLambda2 implements Func2 {
    /**
     * Only zero and non-zero are told apart; create maps any non-zero kind to 1.
     */
    public final int kind;
    public final boolean value;
    public final MutableState state;
    public final ParcelableIntState counter;

    public ToggleCoroutine(boolean value, MutableState state, ParcelableIntState counter, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ToggleCoroutine(this.value, this.state, this.counter, completion, 0);
            default:
                return new ToggleCoroutine(this.value, this.state, this.counter, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                // invoke never runs this instance's body; it runs the copy from create, with Unit
                // as the result.
                return ((ToggleCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ToggleCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableState state = this.state;
        boolean enabled = this.value;
        ParcelableIntState counter = this.counter;
        switch (kind) {
            case 0: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed result is rethrown before any state changes.
                ResultChecks.throwOnFailure(result);
                boolean previous = ((Boolean) state.getValue()).booleanValue();
                // The counter rises only on a change from true to false: state true with value
                // false adds one, state false with value true adds none, and an unchanged value
                // adds none.
                if (previous != enabled && !enabled) {
                    counter.setCurrent(counter.getCurrent() + 1);
                }
                // The state is written even when it already equals value.
                state.setValue(Boolean.valueOf(enabled));
                return unit;
            }
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultChecks.throwOnFailure(result);
                boolean previous = ((Boolean) state.getValue()).booleanValue();
                if (previous != enabled && !enabled) {
                    counter.setCurrent(counter.getCurrent() + 1);
                }
                state.setValue(Boolean.valueOf(enabled));
                return unit;
            }
        }
    }
}
