package app.core;

import com.velranix.app.core.cache.ChannelCacheDao_Impl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.velranix.app.core.cache.FavouriteChannelDao_Impl;

/**
 * Behaviour is picked by kind. In kinds 0, 1, 3 and 4, index is passed to the DAO call. In kind 5
 * it is the first argument to items. In kind 6 and above it is compared with a channel id.
 */
public final class IndexedLambda implements OneArgFunction {
    public final int kind;
    public final int index;

    public IndexedLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return ChannelCacheDao_Impl.bindIndexAndQuery(this.index, (DbConnection) p0);
            case 1:
                return ChannelCacheDao_Impl.bindIndexAndExecute(this.index, (DbConnection) p0);
            case 2:
                // Kind 2 ignores its argument and always throws, naming the index in the message.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
            case 3:
                return FavouriteChannelDao_Impl.bindIndexAndQuery(this.index, (DbConnection) p0);
            case 4:
                return FavouriteChannelDao_Impl.bindIndexAndExecute(this.index, (DbConnection) p0);
            case 5: {
                GridScope gridScope = (GridScope) p0;
                ComposableLambdaImpl itemContent = GridContentSingletons.itemContent;
                ContentTypeLambda contentType = ContentTypeLambda.INSTANCE;
                gridScope.items(this.index, null, null, contentType, itemContent);
                return UnitValue.INSTANCE;
            }
            // Kinds 6 and above behave the same and return a boxed Boolean.
            case 6:
                return ((WatchedChannelEntry) p0).channelId == this.index;
            default:
                return ((WatchedChannelEntry) p0).channelId == this.index;
        }
    }
}
