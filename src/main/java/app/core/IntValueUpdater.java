/*
 * Function that writes an Integer argument into a MutableIntState and returns mj7.a; mode 0 writes
 * only when the stored value differs, and any other mode writes unconditionally.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import androidx.compose.runtime.MutableIntState;

public final class IntValueUpdater implements Function1 {
    public final int mode;
    public final MutableIntState target;

    public IntValueUpdater(MutableIntState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final Object invoke(Object value) {
        int mode = this.mode;
        // The argument must be a non-null Integer; anything else fails here with an exception
        // before the state is touched.
        int intValue = ((Integer) value).intValue();
        switch (mode) {
            case 0:
                MutableIntState target = this.target;
                // With mode 0, passing 5 to a state already holding 5 makes no setIntValue call at
                // all.
                if (target.getIntValue() != intValue) {
                    target.setIntValue(intValue);
                }
                return mj7.a;
            default:
                this.target.setIntValue(intValue);
                return mj7.a;
        }
    }
}
