package app.core;

import app.core.bk8;
import app.core.ew5;
import app.core.gl6;
import app.core.k62;
import app.core.ku2;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.xi6;

public final class SizeScaleAction extends ku2 implements k62 {
    public final int kind;
    public final float $rate;
    public final Object $style;

    public SizeScaleAction(float f, int i, Object obj) {
        super(1);
        this.kind = i;
        this.$rate = f;
        this.$style = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 configures a layer scope. Any other kind scales a size into mutable state.
        switch (this.kind) {
            case 0:
                ew5 layerScope = (ew5) obj;
                layerScope.c(this.$rate);
                layerScope.k((xi6) this.$style);
                layerScope.g(true);
                // Bit 32768 is set in a only when G actually changes, so repeated calls leave a
                // alone once G is 1.
                if (layerScope.G != 1) {
                    layerScope.a |= 32768;
                    layerScope.G = 1;
                }
                return mj7.a;
            default:
                long j = ((gl6) obj).a;
                // Both dimensions use the same rate. A 200x100 size at rate 0.5 becomes 100x50.
                float d = gl6.d(j) * this.$rate;
                float b = gl6.b(j) * this.$rate;
                MutableState mutableState = (MutableState) this.$style;
                // The state is written only when a dimension differs, so an equal size causes no
                // write.
                if (gl6.d(((gl6) mutableState.getValue()).a) != d || gl6.b(((gl6) mutableState.getValue()).a) != b) {
                    mutableState.setValue(new gl6(bk8.l(d, b)));
                }
                return mj7.a;
        }
    }
}
