package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.core.az2;
import app.core.j62;
import app.core.k62;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.mj7;

public final class PlayerListContent implements k62 {

    public final ExoPlayer player;
    public final List items;
    public final k62 onSelect;
    public final boolean loop;
    public final int columns;
    public final j62 onClick;

    public PlayerListContent(List items, int columns, k62 onSelect, boolean loop, ExoPlayer player, j62 onClick) {
        this.items = items;
        this.columns = columns;
        this.onSelect = onSelect;
        this.loop = loop;
        this.player = player;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        az2 lazyListScope = (az2) obj;
        lazyListScope.getClass();
        az2.L(lazyListScope, null, ListSlots.leadingSlot, 3);
        az2.N(lazyListScope, this.items.size(), null, new ComposableLambdaImpl(513614263, true, new TrackSelectionItems(this.items, this.columns, this.onSelect, this.loop,
                        this.player, this.onClick)), 6);
        az2.L(lazyListScope, null, ListSlots.trailingSlot, 3);
        return mj7.a;
    }
}
