/*
 * Suspension frame for MovieRepository.fetchSearchResults: on resume it stores the result, flags
 * the label and calls that method again with placeholder arguments and itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.wv5;

public final class SuspendResultWrapper extends ContinuationImpl {

    public Object result;
    public int label;
    public final MovieRepository repository;

    public SuspendResultWrapper(MovieRepository movieRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchSearchResults = this.repository.fetchSearchResults(null, 0, 0, this);
        // The suspension marker is returned unchanged; any finished value is passed through
        // wv5.box first.
        return objFetchSearchResults == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSearchResults : wv5.box(objFetchSearchResults);
    }
}
