// Shrunk holder of Modifier.clickable as the downloads screen calls it: mask bit 0 leaves enabled at true (the chips), otherwise the flag decides (a row is clickable only when completed).
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return MangledCalls.clickable(modifier, (mask & 1) != 0 || enabled, null, onClick);
    }
}
