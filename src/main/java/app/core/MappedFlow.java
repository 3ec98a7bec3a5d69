/*
 * Flow that routes collection of a source flow according to mode. Mode 0 and modes other than 2
 * wrap the downstream collector in a PreferenceFlowCollector, using variant 9 or variant 10. Mode
 * 2 hands the collector straight to the source.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow source;

    public MappedFlow(Flow stateFlow, int i) {
        this.mode = i;
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                PreferenceFlowCollector preferenceFlowCollector = new PreferenceFlowCollector(flowCollector, 9);
                Object objCollect = this.source.collect(preferenceFlowCollector, continuation2);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
                // result is replaced by Unit.
                if (objCollect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCollect = UnitResult.INSTANCE;
                }
                return objCollect;
            case 2:
                // SearchViewModel's hints flag over UiHintsStore's onboarding flag: this mode's own
                // mapping is not in the first commit, so the flag passes unchanged (the download
                // collector below would fail on a Boolean).
                return this.source.collect(flowCollector, continuation2);
            // Every mode other than 0 and 2 takes this branch and uses variant 10.
            default:
                PreferenceFlowCollector preferenceFlowCollector2 = new PreferenceFlowCollector(flowCollector, 10);
                Object objCollect2 = this.source.collect(preferenceFlowCollector2, continuation2);
                if (objCollect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCollect2 = UnitResult.INSTANCE;
                }
                return objCollect2;
        }
    }
}
