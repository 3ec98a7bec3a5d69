/*
 * For a few kinds, runs one composable call using the Composer from the first argument plus the
 * stored target, arg and flags. The second argument is only unboxed, so a null there fails. Each
 * handled kind returns mj7.a; every other kind throws IllegalArgumentException.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.velranix.app.data.dto.StaffInfoData;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.tp2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher2 implements Function2 {
    public final int kind;
    /**
     * target and arg are cast to a different type for each kind in invoke. flags is used as change
     * bits in kinds 1 and 16, but in kind 8 it is passed as a plain data argument.
     */
    public final Object target;
    public final int flags;
    public final Object arg;

    public LambdaDispatcher2(Object target, int flags, Object arg, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    public LambdaDispatcher2(Object target, Object arg, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    public LambdaDispatcher2(Object arg, Modifier target, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.flags = flags;
    }

    /**
     * These typed constructors fix the kind: 17 here, and 7 in the Function0 overload below.
     */
    public LambdaDispatcher2(AccentColor target, ComposableLambdaImpl arg, int defaults, int flags) {
        this.kind = 17;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    public LambdaDispatcher2(Function0 target, ComposableLambdaImpl arg, int flags) {
        this.kind = 7;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Change bits come from tp2.c0 applied to flags, then bit 0 is set. The stored arg
                // is passed as the content's first parameter.
                int changed = tp2.c0(this.flags) | 1;
                content.invoke(this.arg, composer, changed);
                break;
            }

            case 8: {
                List options = (List) this.target;
                Function1 onRetry1 = (Function1) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = tp2.c0(1);
                // flags goes to showSourceSheet as an ordinary value, and the change bits are
                // computed from a constant 1 instead.
                PlayerSheetsKt.showSourceSheet(options, this.flags, onRetry1, composer, changed);
                break;
            }

            case 16: {
                StaffInfoData staff = (StaffInfoData) this.arg;
                Modifier modifier5 = (Modifier) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Unlike kind 1, bit 0 is set on flags before tp2.c0 is applied, not after.
                StaffScreenKt.StaffInfoCard(staff, modifier5, composer, tp2.c0(this.flags | 1));
                break;
            }

            // Kinds other than 1, 8 and 16 are left out of the build: LambdaDispatcher2OutOfBuild.java.
            default:
                throw new IllegalArgumentException("LambdaDispatcher2 kind " + this.kind);
        }
        return mj7.a;
    }
}
