package app.core;

import kotlin.Pair;
import app.core.ff3;
import kotlin.jvm.functions.Function0;
import app.core.mj7;
import app.core.v35;

// Increments the counter state; variant 0 also logs the new value.
public final class FocusChipTrigger implements Function0 {
    public final int kind;
    public final v35 state;

    public FocusChipTrigger(v35 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v35 counter = this.state;
                counter.g(counter.f() + 1);
                Integer current = counter.f();
                AnalyticsLogger.i("Trigger", "focusChipRow", ff3.i0(new Pair("trigger", current)));
                return mj7.a;
            case 1:
                v35 counter2 = this.state;
                counter2.g(counter2.f() + 1);
                return mj7.a;
            default:
                int defaultIndex = SearchKeyboard.DEFAULT_INDEX;
                v35 counter3 = this.state;
                counter3.g(counter3.f() + 1);
                return mj7.a;
        }
    }
}
