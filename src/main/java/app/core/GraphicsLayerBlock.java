/*
 * Sets up a graphics layer from the shared progress value each time it runs: a vertical shift
 * driven by progress, a shadow only while progress is positive or showIndicator is true, and
 * clipping to the given shape.
 */
package app.core;

public final class GraphicsLayerBlock extends LambdaBase implements UnaryFunction {

    public final float offsetDp;
    public final float sizeFraction;
    public final ComposeTextStyle shape;
    public final boolean showIndicator;
    public final ValueHolder valueState;

    public GraphicsLayerBlock(ValueHolder valueHolder, boolean z, float f, float f2, ComposeTextStyle composeTextStyle) {
        super(1);
        this.valueState = valueHolder;
        this.showIndicator = z;
        this.offsetDp = f;
        this.sizeFraction = f2;
        this.shape = composeTextStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope canvasScope = (CanvasScope) obj;
        MutableValueHolder mutableValueHolder = (MutableValueHolder) this.valueState;
        boolean z = ((Number) mutableValueHolder.progress.get()).floatValue() > 0.0f || this.showIndicator;
        // Progress 0 lifts the layer by its full height, e.g. progress 0.5, offsetDp converting to
        // 100 px and a height of 40 px give 50 − 40 = 10 px.
        canvasScope.setTranslationY(((Number) mutableValueHolder.progress.get()).floatValue() * canvasScope.toPx(this.offsetDp) - SizeMath.height(canvasScope.size));
        if (!z) {
            canvasScope.setShadowElevation(0.0f);
        } else {
            // Elevation is scaled by screen density, so sizeFraction is treated as a
            // density-independent amount.
            canvasScope.setShadowElevation(canvasScope.density.getDensity() * this.sizeFraction);
        }
        canvasScope.setShape(this.shape);
        canvasScope.setClip(true);
        return UnitValue.INSTANCE;
    }
}
