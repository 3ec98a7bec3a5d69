/*
 * Two-argument function object that replays one of two composable calls, chosen by which
 * constructor built it. invoke casts the first argument to a Composer, ignores the second and
 * returns VoidResult.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class TypedLambda implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final long timestamp;
    public final int count;
    public final int kind;

    /**
     * Builds kind 0 and stores the string target; the index argument is not kept.
     */
    public TypedLambda(int count, int index, long timestamp, String target) {
        this.kind = 0;
        this.target = target;
        this.timestamp = timestamp;
        this.count = count;
    }

    public TypedLambda(long timestamp, Modifier2 target, int count) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.target = target;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                String value = (String) this.target;
                Composer composer = (Composer) p0;
                // Kind 0 derives the changed value from the constant 1 and forwards count as a
                // plain argument.
                int changed = ChangedFlags.update(1);
                ActionModeIds.render(value, this.timestamp, this.count, composer, changed);
                break;
            default:
                Modifier2 modifier2 = (Modifier2) this.target;
                Composer $composer = (Composer) p0;
                // Kind 1 instead derives the changed value from count with bit 1 set; for example,
                // count 4 becomes 5 before ChangedFlags.update.
                int $count = ChangedFlags.update(this.count | 1);
                TimestampRow.render($count, this.timestamp, $composer, modifier2);
                break;
        }

        return VoidResult.INSTANCE;
    }
}
