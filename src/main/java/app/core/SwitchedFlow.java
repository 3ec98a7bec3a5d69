/*
 * Wraps a source flow so that each collection passes values through a collector variant, chosen by
 * kind, before they reach the downstream collector. collect builds the wrapper, collects the
 * source with it and passes back the suspension marker if the source suspends. Otherwise it
 * returns mj7.a. Each call to collect builds a new wrapper, so separate collections share no
 * collector state.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.core.mj7;
import app.core.nh5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SwitchedFlow implements Flow {
    // selects which collector variant wraps the downstream collector
    public final int kind;
    public final Flow source;

    /**
     * Takes the flow first and the kind second.
     */
    public SwitchedFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        nh5 mappedCollector;
        // Kinds 0 to 11 map to fixed variant codes, so kind 3 gives 12. Any other kind, negative
        // ones included, falls to 22.
        switch (this.kind) {
            case 0:
                mappedCollector = new nh5(collector, 7);
                break;
            case 1:
                mappedCollector = new nh5(collector, 8);
                break;
            case 2:
                mappedCollector = new nh5(collector, 9);
                break;
            case 3:
                mappedCollector = new nh5(collector, 12);
                break;
            case 4:
                mappedCollector = new nh5(collector, 13);
                break;
            case 5:
                mappedCollector = new nh5(collector, 14);
                break;
            case 6:
                mappedCollector = new nh5(collector, 15);
                break;
            case 7:
                mappedCollector = new nh5(collector, 17);
                break;
            case 8:
                mappedCollector = new nh5(collector, 18);
                break;
            case 9:
                mappedCollector = new nh5(collector, 19);
                break;
            case 10:
                mappedCollector = new nh5(collector, 20);
                break;
            case 11:
                mappedCollector = new nh5(collector, 21);
                break;
            default:
                mappedCollector = new nh5(collector, 22);
                break;
        }
        // The source is collected with the wrapper, so the downstream collector receives values
        // only through it.
        Object collected = this.source.collect(mappedCollector, continuation);
        // COROUTINE_SUSPENDED tells the caller that collection will resume later. Any other result
        // means it finished, reported as mj7.a.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : mj7.a;
    }
}
