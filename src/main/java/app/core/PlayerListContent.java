/*
 * Fills a lazy list with a leading slot, then one row per item, then a trailing slot, in that
 * order. Each row's content is a TrackSelectionItems built from the items, columns, onSelect,
 * loop, player and onClick captured here.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import app.core.az2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.mj7;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerListContent implements Function1 {

    public final ExoPlayer player;
    public final List items;
    public final Function1 onSelect;
    public final boolean loop;
    public final int columns;
    public final Function0 onClick;

    public PlayerListContent(List items, int columns, Function1 onSelect, boolean loop, ExoPlayer player, Function0 onClick) {
        this.items = items;
        this.columns = columns;
        this.onSelect = onSelect;
        this.loop = loop;
        this.player = player;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // getClass on the scope throws NullPointerException when the scope is null.
        lazyListScope.getClass();
        az2.L(lazyListScope, null, ListSlots.leadingSlot, 3);
        // The row count is read from items.size() on each invoke; an empty list gives zero rows
        // and leaves only the two slots.
        az2.N(lazyListScope, this.items.size(), null, new ComposableLambdaImpl(513614263, true, new TrackSelectionItems(this.items, this.columns, this.onSelect, this.loop,
                        this.player, this.onClick)), 6);
        az2.L(lazyListScope, null, ListSlots.trailingSlot, 3);
        return mj7.a;
    }
}
