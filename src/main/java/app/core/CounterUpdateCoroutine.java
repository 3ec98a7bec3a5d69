/*
 * Adds two deltas to two long counters stored in preferences, as the body of a suspend lambda that
 * runs against a preferences editor. create copies the deltas into a fresh instance bound to the
 * editor, invoke builds that instance and runs it, and invokeSuspend reads, adds and writes back
 * without ever suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CounterUpdateCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final long firstDelta;
    public Object scope;
    public final long secondDelta;

    public CounterUpdateCoroutine(long firstDelta, long secondDelta, Continuation continuation2) {
        super(2, continuation2);
        this.firstDelta = firstDelta;
        this.secondDelta = secondDelta;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CounterUpdateCoroutine counterUpdateCoroutine = new CounterUpdateCoroutine(this.firstDelta, this.secondDelta, completion);
        counterUpdateCoroutine.scope = value;
        return counterUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((CounterUpdateCoroutine) create((PrefsEditor) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any preference is touched.
        ResultChecks.throwOnFailure(result);
        PrefsEditor preferences = (PrefsEditor) this.scope;
        int initFlag = CoroutineUtils2.initFlag;
        Preferences.Key firstKey = CoroutineUtils2.firstKey;
        Long firstStored = (Long) preferences.get(firstKey);
        long firstDelta = this.firstDelta;
        // A missing key counts as 0 and a negative delta adds nothing: stored 5 with delta -3
        // stays 5, and absent with delta 4 becomes 4.
        long longValue = (firstStored != null ? firstStored.longValue() : 0L) + (firstDelta < 0L ? 0L : firstDelta);
        Preferences.Key secondKey = CoroutineUtils2.secondKey;
        Long secondStored = (Long) preferences.get(secondKey);
        long secondDelta = this.secondDelta;
        long longValue2 = (secondStored != null ? secondStored.longValue() : 0L) + (secondDelta < 0L ? 0L : secondDelta);
        // Clamping after the add turns a stored negative value, or a sum that wrapped past
        // Long.MAX_VALUE, into 0.
        if (longValue < 0) {
            longValue = 0;
        }
        preferences.put(firstKey, new Long(longValue));
        if (longValue2 < 0) {
            longValue2 = 0;
        }
        preferences.put(secondKey, new Long(longValue2));
        return Unit.INSTANCE;
    }
}
