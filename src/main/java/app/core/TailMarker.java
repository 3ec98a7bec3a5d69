/*
 * Tracks a boolean inTail that K0 sets and L0 clears, and always prints as "<tail>".
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class TailMarker extends jb4 {
    public boolean inTail;

    @Override
    public final void K0() {
        this.inTail = true;
    }

    @Override
    public final void L0() {
        this.inTail = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
