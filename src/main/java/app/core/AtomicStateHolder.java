/*
 * Holds an enabled flag fixed at construction, an AtomicReference that starts at null and a
 * FloatSource that starts at 0.0f.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder {
    public final boolean enabled;
    public final AtomicReference valueRef = new AtomicReference(null);
    public final FloatSource cursorAlpha;

    public AtomicStateHolder(boolean z) {
        this.enabled = z;
        this.cursorAlpha = new FloatSource(0.0f);
    }
}
