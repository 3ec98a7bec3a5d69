/*
 * Returns the stored whole percentage as a fraction on each invoke; for example 75 gives 0.75f.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PercentProvider implements Function0 {
    public final int percent;

    public PercentProvider(int i) {
        this.percent = i;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.percent / 100.0f);
    }
}
