/*
 * A Canvas that answers true whenever asked whether it is hardware accelerated.
 */
package app.core;

import android.graphics.Canvas;

public final class HardwareAcceleratedCanvas extends Canvas {
    @Override // android.graphics.Canvas
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
