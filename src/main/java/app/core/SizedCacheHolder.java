/*
 * Groups a cached value and its dirty flag with the state they depend on: an int state and a usage
 * limiter both built from size, and a float state from ratio.
 */
package app.core;

public final class SizedCacheHolder {
    public Object cachedValue;
    public boolean dirty;
    public final DelayHelper owner;
    public final ParcelableIntState primaryBuffer;
    public final FloatSource ratioBuffer;
    public final UsageLimiter limiter;

    public SizedCacheHolder(int size, float ratio, DelayHelper owner) {
        this.owner = owner;
        this.primaryBuffer = new ParcelableIntState(size);
        this.ratioBuffer = new FloatSource(ratio);
        this.limiter = new UsageLimiter(size, 30, 100);
    }
}
