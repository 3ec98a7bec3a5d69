/*
 * Draws a ring in two parts. One arc starts at the top and covers the fraction returned by
 * $sweepFraction. A second arc covers the rest of the ring and leaves a gap on each side of the
 * first arc. The gap is a fixed length converted to degrees of a circle whose diameter is the
 * scope height.
 */
package app.core;

public final class ArcDrawer extends LambdaBase implements Func1 {
    public final long $animationDurationMillis;
    public final float $boundsExtension;
    public final float $boundsTrim;
    public final int $deviceScale;
    public final Func0 $sweepFraction;
    public final StrokeStyle $strokePaint;
    public final long $trackDurationMillis;

    public ArcDrawer(Func0 sweepFraction, int deviceScale, float boundsExtension, float boundsTrim, long animationDurationMillis, StrokeStyle strokePaint, long trackDurationMillis) {
        super(1);
        this.$sweepFraction = sweepFraction;
        this.$deviceScale = deviceScale;
        this.$boundsExtension = boundsExtension;
        this.$boundsTrim = boundsTrim;
        this.$animationDurationMillis = animationDurationMillis;
        this.$strokePaint = strokePaint;
        this.$trackDurationMillis = trackDurationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope4 scope = (DrawScope4) obj;
        float sweepDegrees = ((Number) this.$sweepFraction.invoke()).floatValue() * 360.0f;
        int i = this.$deviceScale;
        float f = this.$boundsExtension;
        // Converts a length to degrees: the length divided by the circumference (height times pi),
        // times 360. When deviceScale is nonzero and the canvas is no wider than tall, $boundsTrim
        // is added to the length. Example: a length of 10 with a height of 100 gives 10 / 314.16 ×
        // 360 ≈ 11.5 degrees.
        float limitDegrees = (i != 0 && !(Geometry.width(scope.size()) > Geometry.height(scope.size())) ? f + this.$boundsTrim : f)
                / (float) (scope.toPx(Geometry.height(scope.size())) * 3.141592653589793) * 360.0f;
        float minDegrees = Math.min(sweepDegrees, limitDegrees);
        // The second arc starts one gap after the end of the first arc and sweeps what is left
        // minus two gaps. With a sweep of 90 and a gap of 11.5, it starts at 371.5 and sweeps 247.
        // The gap is capped at the sweep, so a zero sweep gives one full 360-degree arc.
        ArcPainter.drawArc(scope, minDegrees + (270.0f + sweepDegrees), 360.0f - sweepDegrees - minDegrees * 2, this.$animationDurationMillis, this.$strokePaint);
        ArcPainter.drawArc(scope, 270.0f, sweepDegrees, this.$trackDurationMillis, this.$strokePaint);
        return UnitValue.INSTANCE;
    }
}
