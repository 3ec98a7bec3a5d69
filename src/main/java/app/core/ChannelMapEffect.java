/*
 * A DisposableEffect body that registers a FocusRequester in two maps and returns the disposer for
 * that registration. The session is stored under the channel's id in one map and under an integer
 * index in the other. The kind chosen at construction decides which disposer object comes back.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;
import java.util.Map;
import androidx.compose.runtime.DisposableEffectScope;
import app.core.tp2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

public final class ChannelMapEffect implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Map channelMap;
    public final ChannelDto channel;
    public final FocusRequester session;
    public final Map indexMap;
    public final int index;

    /**
     * The fifth argument is the index key and the sixth is the kind.
     */
    public ChannelMapEffect(Map map, ChannelDto channelDto, FocusRequester channelSession, Map map2, int i, int i2) {
        this.kind = i2;
        this.channelMap = map;
        this.channel = channelDto;
        this.session = channelSession;
        this.indexMap = map2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                tp2.p(DisposableEffect, "$this$DisposableEffect");
                Map map = this.channelMap;
                ChannelDto channelDto = this.channel;
                // Map.put replaces any requester already stored under the same channel id, so the
                // last effect to run wins.
                map.put(channelDto.getId(), this.session);
                Map map2 = this.indexMap;
                int i = this.index;
                // The int index is boxed to an Integer key.
                map2.put(i, this.session);
                // Kind 0 hands the disposer every field, including the session, plus the constant
                // 5.
                return new ChannelMapDisposer(this.channelMap, this.channel, this.session, this.indexMap, this.index, 5);
            // Every kind other than 0 does the same registration, but its disposer receives no
            // session.
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                tp2.p(scope, "$this$DisposableEffect");
                Map globalCache2 = this.channelMap;
                ChannelDto channelDto2 = this.channel;
                globalCache2.put(channelDto2.getId(), this.session);
                int i2 = this.index;
                this.indexMap.put(i2, this.session);
                return new ChannelCacheDisposer(this.channelMap, this.channel, this.indexMap, i2);
        }
    }
}
