/*
 * A one-argument function bound to an index, where kind picks the action. It can throw an
 * out-of-bounds error, run a FavouriteChannelDao_Impl query or statement on the given connection,
 * or test whether a WatchedChannelEntry's id equals the index.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import com.velranix.app.core.cache.FavouriteChannelDao_Impl;

public final class IndexedLambda implements Function1 {
    public final int kind;
    public final int index;

    public IndexedLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 2:
                // This kind never reads its argument; it always throws, naming the bound index in
                // the message.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
            case 3:
                return FavouriteChannelDao_Impl.bindIndexAndQuery(this.index, (SQLiteConnection) p0);
            case 4:
                return FavouriteChannelDao_Impl.bindIndexAndExecute(this.index, (SQLiteConnection) p0);
            case 6:
                return ((WatchedChannelEntry) p0).id == this.index;
            // Every kind other than 2, 3 and 4 lands here as an id test; index 7 matches only an
            // entry whose id is 7.
            default:
                return ((WatchedChannelEntry) p0).id == this.index;
        }
    }
}
