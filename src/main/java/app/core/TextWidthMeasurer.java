/*
 * Adds the paint-measured width of each string passed to T to a running total that starts at 0;
 * nothing here resets that total.
 */
package app.core;

import app.core.tp2;

public final class TextWidthMeasurer extends tp2 {

    public final MemoryCacheConfig host;
    public float width;

    public TextWidthMeasurer(MemoryCacheConfig memoryCacheConfig) {
        this.host = memoryCacheConfig;
        this.width = 0.0f;
    }

    @Override
    public final void T(String text) {
        float currentWidth = this.width;
        this.width = ((TextPaintHolder) this.host.paintHolder).paint.measureText(text) + currentWidth;
    }
}
