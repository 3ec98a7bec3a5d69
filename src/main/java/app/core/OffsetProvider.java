/*
 * Computes a position by adding up the receiver's top-left corner, the size read from
 * sizeProvider, and an offset taken from alignment. The last usable size is remembered between
 * calls.
 */
package app.core;

import androidx.compose.ui.Alignment;
import app.core.io2;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetProvider implements OffsetCalculator {
    public final Alignment alignment;
    public long lastSize;
    public final Size2 sizeProvider;

    public OffsetProvider(Alignment alignment, Size2 sizeProvider) {
        this.alignment = alignment;
        this.sizeProvider = sizeProvider;
        this.lastSize = 0L;
    }

    @Override
    public final long calculatePosition(ListenerType receiver, long destinationSize, LayoutDirection layoutDirection, long contentOffset) {
        long size = sizeProvider.get();
        // Clearing bit 31 of each 32-bit half removes both signs before the size is compared with
        // the constant.
        long masked = size & 0x7fffffff7fffffffL;

        long resolved = size;
        // an unspecified size falls back to the last known one
        if (masked == 9205357640488583168L) {
            resolved = lastSize;
        }

        // Stored on every call, so a later read that matches the constant falls back to the most
        // recent value.
        lastSize = resolved;
        long aligned = alignment.a(contentOffset, 0L, layoutDirection);
        long left = (long) receiver.left;
        long top = (long) receiver.top;
        // Packs left into the high 32 bits and top into the low 32 bits; for example, left 10 and
        // top 20 give (10L << 32) | 20. The mask keeps a negative top from overwriting the high
        // half.
        long shifted = io2.c(left << 32 | top & 0xFFFFFFFFL, BottomBar.toOffset(resolved));
        return io2.c(shifted, aligned);
    }
}
