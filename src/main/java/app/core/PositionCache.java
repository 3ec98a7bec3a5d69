// Compose text's HorizontalPositionCache (package-private in ui-text) as SubtitleUtils' line-range walk uses it: a character edge's primary or secondary horizontal position.
package app.core;

import androidx.compose.ui.text.android.TextLayout;

public final class PositionCache {
    public final TextLayout layout;

    public PositionCache(TextLayout layout) {
        this.layout = layout;
    }

    /** The library caches the values at line boundaries; the positions are the layout's own. */
    public float horizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? this.layout.getPrimaryHorizontal(offset, upstream) : this.layout.getSecondaryHorizontal(offset, upstream);
    }
}
