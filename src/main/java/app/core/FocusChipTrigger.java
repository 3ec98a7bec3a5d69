/*
 * A no-argument callback over one MutableIntState. The kind chosen at construction picks one of
 * three bodies, and each body returns mj7.a.
 */
package app.core;

import kotlin.Pair;
import app.core.ff3;
import kotlin.jvm.functions.Function0;
import app.core.mj7;
import androidx.compose.runtime.MutableIntState;

// Increments the counter state; variant 0 also logs the new value.
public final class FocusChipTrigger implements Function0 {
    public final int kind;
    public final MutableIntState state;

    /**
     * The second argument is the kind.
     */
    public FocusChipTrigger(MutableIntState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState counter = this.state;
                counter.setIntValue(counter.getIntValue() + 1);
                // The value is read back after the write, so a counter at 3 becomes 4 and 4 is
                // logged.
                Integer current = counter.getIntValue();
                // The event carries a single entry keyed "trigger" whose value is the new count.
                AnalyticsLogger.i("Trigger", "focusChipRow", ff3.i0(new Pair("trigger", current)));
                return mj7.a;
            case 1:
                MutableIntState counter2 = this.state;
                counter2.setIntValue(counter2.getIntValue() + 1);
                return mj7.a;
            // Any kind other than 0 or 1 lands here and increments the counter exactly like kind
            // 1.
            default:
                int defaultIndex = SearchKeyboard.DEFAULT_INDEX;
                MutableIntState counter3 = this.state;
                counter3.setIntValue(counter3.getIntValue() + 1);
                return mj7.a;
        }
    }
}
