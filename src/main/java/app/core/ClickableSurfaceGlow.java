/*
 * Holds the three Glow values a clickable surface uses when resting, focused and pressed, and
 * compares, hashes and prints them by value.
 */
package app.core;

import androidx.tv.material3.Glow;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableSurfaceGlow {
    public final Glow glow;
    public final Glow focusedGlow;
    public final Glow pressedGlow;

    public ClickableSurfaceGlow(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClickableSurfaceGlow clickableSurfaceGlow = (ClickableSurfaceGlow) obj;
        // Fields are compared in declaration order with a null-tolerant equality check, stopping
        // at the first mismatch.
        if (!Intrinsics.areEqual(this.glow, clickableSurfaceGlow.glow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedGlow, clickableSurfaceGlow.focusedGlow)) {
            return false;
        }
        return Intrinsics.areEqual(this.pressedGlow, clickableSurfaceGlow.pressedGlow);
    }

    @Override
    public int hashCode() {
        // Requires all three fields to be non-null, since each hashCode is called directly; with
        // field hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
        return ((this.glow.hashCode() * 31) + this.focusedGlow.hashCode()) * 31 + this.pressedGlow.hashCode();
    }

    @Override
    public String toString() {
        return "ClickableSurfaceGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
