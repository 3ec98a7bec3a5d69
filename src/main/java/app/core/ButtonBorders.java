/*
 * Immutable holder for the five tv-material Border values a button uses in its normal, focused,
 * pressed, disabled and focused-disabled states, with value equality, hashing and a readable
 * string form.
 */
package app.core;

import androidx.tv.material3.Border;
import app.core.tp2;

public final class ButtonBorders {
    public final Border border;
    public final Border disabledBorder;
    public final Border focusedBorder;
    public final Border focusedDisabledBorder;
    public final Border pressedBorder;

    /**
     * The parameters come in the order normal, focused, pressed, disabled, focused-disabled, which
     * differs from the order the fields are declared in, so positional callers must follow this
     * signature.
     */
    public ButtonBorders(Border border, Border focusedBorder, Border pressedBorder, Border disabledBorder, Border focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class rather than instanceof; because the class is final, the two
            // tests accept the same objects.
            if (obj != null && ButtonBorders.class == obj.getClass()) {
                ButtonBorders buttonBorders = (ButtonBorders) obj;
                if (tp2.g(this.border, buttonBorders.border) && tp2.g(this.focusedBorder, buttonBorders.focusedBorder) && tp2.g(this.pressedBorder, buttonBorders.pressedBorder) && tp2.g(this.disabledBorder, buttonBorders.disabledBorder) && tp2.g(this.focusedDisabledBorder, buttonBorders.focusedDisabledBorder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold over border, focused, pressed, disabled and
        // focused-disabled, in that order. If every field hash were 1, the result would be
        // (((1·31+1)·31+1)·31+1)·31+1 = 954305. Each field is dereferenced, so all five must be
        // non-null.
        return this.focusedDisabledBorder.hashCode() + ((this.disabledBorder.hashCode() + ((this.pressedBorder.hashCode() + ((this.focusedBorder.hashCode() + (this.border.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        Border border = this.border;
        Border focused = this.focusedBorder;
        Border pressed = this.pressedBorder;
        Border disabled = this.disabledBorder;
        Border focusedDisabled = this.focusedDisabledBorder;
        return "ButtonBorder(border=" + border + ", focusedBorder=" + focused + ",pressedBorder=" + pressed + ", disabledBorder=" + disabled + ", focusedDisabledBorder=" + focusedDisabled + ")";
    }
}
