/*
 * A composable lambda that emits d60.a with a modifier built by il6.o from hb4.b and the stored
 * width and height, unless the composer lets it skip.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.d60;
import app.core.hb4;
import app.core.il6;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SpacerContent extends Lambda implements Function2 {
    public final float width;
    public final float height;

    public SpacerContent(float $width, float $height) {
        // An arity of 2 matches invoke's two arguments: the composer and the changed flags.
        super(2);
        this.width = $width;
        this.height = $height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // It skips only when the low two bits of the flags equal 2 and the composer permits
        // skipping. Otherwise it emits the spacer.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = il6.o(hb4.b, this.width, this.height);
            d60.a(modifier, $composer, 0);
        }
        return mj7.a;
    }
}
