/*
 * Placement callback that applies its MeasuredChild's layer in the given LayoutPlacer. It then
 * places the child at the sum of two packed offsets, combined through OffsetMath.add with the
 * child's apparentOffset, passing the density spec.
 */
package app.core;

public final class OffsetAddFunction extends LambdaBase implements UnaryCall {
    public final MeasuredChild layer;
    public final long offsetX;
    public final long offsetY;
    public final GraphicsLayerSpec density;

    public OffsetAddFunction(MeasuredChild placeable, long j, long j2, GraphicsLayerSpec layerSpec) {
        super(1);
        this.layer = placeable;
        this.offsetX = j;
        this.offsetY = j2;
        this.density = layerSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutPlacer placementScope = (LayoutPlacer) obj;
        long j = this.offsetX;
        long j2 = this.offsetY;
        placementScope.getClass();
        MeasuredChild layer = this.layer;
        // Each half is summed as a 32-bit int and the low half is masked, so y overflow wraps
        // inside its half and never reaches x; for example, (3, 5) plus (1, 2) packs to (4, 7).
        LayoutPlacer.applyLayer(placementScope, layer);
        // Adds both packed offsets component-wise: x in the high 32 bits, y in the low 32 bits.
        layer.placeAt(OffsetMath.add((((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L), layer.apparentOffset), 0.0F, this.density);
        return UnitValue.INSTANCE;
    }
}
