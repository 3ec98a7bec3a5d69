/*
 * Immutable value object holding one Glow for each of a button's normal, focused and pressed
 * states, with equality, hashing and a readable string built from all three fields.
 */
package app.core;

import androidx.tv.material3.Glow;
import app.core.tp2;

public final class ButtonGlow {
    public final Glow focusedGlow;
    public final Glow glow;
    public final Glow pressedGlow;

    public ButtonGlow(Glow glow, Glow focusedGlow, Glow pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ButtonGlow.class != obj.getClass()) {
            return false;
        }
        ButtonGlow buttonGlow = (ButtonGlow) obj;
        // Equal only when the other object is exactly a ButtonGlow and each of the three field
        // pairs passes tp2.g.
        return tp2.g(this.glow, buttonGlow.glow) && tp2.g(this.focusedGlow, buttonGlow.focusedGlow) && tp2.g(this.pressedGlow, buttonGlow.pressedGlow);
    }

    public final int hashCode() {
        // Combines the three hashes with multiplier 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return this.pressedGlow.hashCode() + ((this.focusedGlow.hashCode() + (this.glow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ButtonGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
