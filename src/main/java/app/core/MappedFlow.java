package app.core;

import kotlin.coroutines.Continuation;

public final class MappedFlow implements ValueFlow {
    public final int mode;
    public final StateStream source;

    public MappedFlow(StateStream stateFlow, int i) {
        this.mode = i;
        this.source = stateFlow;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                PreferenceFlowCollector preferenceFlowCollector = new PreferenceFlowCollector(flowCollector, 9);
                Object objCollect = this.source.upstream.collect(preferenceFlowCollector, continuation2);
                if (objCollect != SuspendMarker.COROUTINE_SUSPENDED) {
                    objCollect = UnitResult.INSTANCE;
                }
                return objCollect;
            default:
                PreferenceFlowCollector preferenceFlowCollector2 = new PreferenceFlowCollector(flowCollector, 10);
                Object objCollect2 = this.source.upstream.collect(preferenceFlowCollector2, continuation2);
                if (objCollect2 != SuspendMarker.COROUTINE_SUSPENDED) {
                    objCollect2 = UnitResult.INSTANCE;
                }
                return objCollect2;
        }
    }
}
