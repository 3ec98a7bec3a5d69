/*
 * Flow that, on collect, wraps the downstream collector and the SessionStore in a
 * SessionFieldCollector and collects upstream into it. index picks the collector's variant: 0 to 3
 * are passed through and any other value, negatives included, becomes 4. When upstream suspends,
 * COROUTINE_SUSPENDED is returned as is; any other result is replaced with mj7.a, so upstream's
 * own return value never reaches the caller.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.core.mj7;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SampledFlow implements Flow {
    /**
     * Final and read on every collect, so one SampledFlow always builds the same collector
     * variant.
     */
    public final int index;
    public final Flow upstream;
    public final SessionStore transform;

    public SampledFlow(Flow upstream, SessionStore transform, int index) {
        this.index = index;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        // z begins true and is cleared only when upstream did not suspend, so it ends true exactly
        // when the suspension marker must be passed back.
        boolean z = true;
        switch (this.index) {
            case 0:
                SessionFieldCollector sessionFieldCollector = new SessionFieldCollector(flowCollector, this.transform, 0);
                result = this.upstream.collect(sessionFieldCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = false;
                }
                if (!z) {
                    result = mj7.a;
                }
                return result;
            case 1:
                SessionFieldCollector sessionFieldCollector2 = new SessionFieldCollector(flowCollector, this.transform, 1);
                result = this.upstream.collect(sessionFieldCollector2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = false;
                }
                if (!z) {
                    result = mj7.a;
                }
                return result;
            case 2:
                SessionFieldCollector sessionFieldCollector3 = new SessionFieldCollector(flowCollector, this.transform, 2);
                result = this.upstream.collect(sessionFieldCollector3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = false;
                }
                if (!z) {
                    result = mj7.a;
                }
                return result;
            case 3:
                SessionFieldCollector sessionFieldCollector4 = new SessionFieldCollector(flowCollector, this.transform, 3);
                result = this.upstream.collect(sessionFieldCollector4, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = false;
                }
                if (!z) {
                    result = mj7.a;
                }
                return result;
            default:
                // Catches index 4 and every out-of-range value, so indices 7 and -1 both build
                // variant 4.
                SessionFieldCollector sessionFieldCollector5 = new SessionFieldCollector(flowCollector, this.transform, 4);
                result = this.upstream.collect(sessionFieldCollector5, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = false;
                }
                if (!z) {
                    result = mj7.a;
                }
                return result;
        }
    }
}
