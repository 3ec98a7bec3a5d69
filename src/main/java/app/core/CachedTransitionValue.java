/*
 * Memoizes the last result of a delegate computation. The density, the direction and the last long
 * argument are stored next to the result, and a repeat call with the same three values returns the
 * stored result without asking the delegate again.
 */
package app.core;

public final class CachedTransitionValue implements PositionProvider {
    public final CastSessionListener delegate;
    public PackedSize cachedEnd;
    public LayoutDirection cachedEasing;
    public PackedSize cachedStart;
    public ObjectsCompat cachedResult;

    public CachedTransitionValue(CastSessionListener transition) {
        this.delegate = transition;
    }

    @Override
    public final long computeCached(ListenerType constraints, long density, LayoutDirection measuredHeight, long layoutDirection) {
        // A hit needs three things: a stored result, packed start and end sizes equal to the
        // incoming longs, and the very same direction instance. Constraints are not part of the
        // key, so a call that differs only in constraints gets the earlier result.
        ObjectsCompat cachedResult2 = this.cachedResult;
        if (cachedResult2 != null) {
            PackedSize cachedStart = this.cachedStart;
            if ((cachedStart != null ? PackedSize.isEqual(cachedStart.packedValue, density) : false) && cachedEasing == measuredHeight) {
                PackedSize cachedEnd = this.cachedEnd;
                if (cachedEnd != null ? PackedSize.isEqual(cachedEnd.packedValue, layoutDirection) : false) {
                    return cachedResult2.packedValue;
                }
            }
        }
        // On a miss the delegate is asked once, and all four cache fields are replaced together so
        // they always describe the same call.
        long j = delegate.compute(constraints, density, measuredHeight, layoutDirection);
        this.cachedStart = new PackedSize(density);
        this.cachedEasing = measuredHeight;
        this.cachedEnd = new PackedSize(layoutDirection);
        this.cachedResult = new ObjectsCompat(j);
        return j;
    }
}
