/*
 * Serves two lambdas by kind. Kind 0 configures a graphics layer with $rate and a Shape. Any other
 * kind scales both parts of a long read through gl6 by $rate and stores the result in a
 * MutableState.
 */
package app.core;

import app.core.bk8;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.core.gl6;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.mj7;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;

public final class SizeScaleAction extends Lambda implements Function1 {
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
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                layerScope.c(this.$rate);
                layerScope.k((Shape) this.$style);
                layerScope.g(true);
                // G and bit 32768 of a are touched only when G is not already 1, so a repeated
                // call leaves a unchanged.
                if (layerScope.G != 1) {
                    layerScope.a |= 32768;
                    layerScope.G = 1;
                }
                return mj7.a;
            default:
                long j = gl6.a(obj);
                float d = gl6.d(j) * this.$rate;
                float b = gl6.b(j) * this.$rate;
                MutableState mutableState = (MutableState) this.$style;
                // The state is written only when either scaled part differs, so an equal result
                // causes no state write; e.g. rate 0.5 on parts 200 and 100 stores 100 and 50.
                if (gl6.d(gl6.a(mutableState.getValue())) != d || gl6.b(gl6.a(mutableState.getValue())) != b) {
                    mutableState.setValue(gl6.box(bk8.l(d, b)));
                }
                return mj7.a;
        }
    }
}
