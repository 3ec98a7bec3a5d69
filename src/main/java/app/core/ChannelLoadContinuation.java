/*
 * Saved state for a suspended ChannelRepository.toggleFavourite call; invokeSuspend records the
 * resumed result and re-enters toggleFavourite with this continuation.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public ChannelDto channel;
    public int label;
    public Object result;
    public final ChannelRepository this$0;

    public ChannelLoadContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleFavourite(null, this);
    }
}
