// A segmented tab chip's graphicsLayer block (kind 5): scales the chip by the animated scale state.
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedScaleProvider implements Function1<GraphicsLayerScope, Unit> {
    public final State scale;
    public final int kind;

    public AnimatedScaleProvider(State scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        float value = ((Number) scale.getValue()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
