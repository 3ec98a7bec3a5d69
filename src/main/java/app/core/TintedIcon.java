// TopBarActionsLambda's icon content for a counted button: TintedIconContent (TopBarIcons.kt) with its count, variant and colour.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIcon implements Function2 {
    public final int count;
    public final int variant;
    public final long color;

    public TintedIcon(int count, int variant, long color) {
        this.count = count;
        this.variant = variant;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TopBarIconsKt.TintedIconContent(count, variant, color, c, 0);
        }
        return Unit.INSTANCE;
    }
}
