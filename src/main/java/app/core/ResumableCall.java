/*
 * Holds the saved state of a suspended fetchStreams call on the owning StreamRepository and
 * re-enters that call when resumed. A suspension marker is passed straight back; any other outcome
 * is wrapped in a ResultWrapper.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableCall extends ContinuationBase {

    public Object savedInput;
    public LockHandle flow;
    public Object result;
    public int stateLabel;
    public final StreamRepository owner;

    public ResumableCall(StreamRepository streamRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel before handing this same continuation back to
        // fetchStreams.
        this.stateLabel |= Integer.MIN_VALUE;
        Object fetchStreams = StreamRepository.fetchStreams(this.owner, null, this);
        if (fetchStreams == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchStreams;
        }
        return new ResultWrapper(fetchStreams);
    }
}
