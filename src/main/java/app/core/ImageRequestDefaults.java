/*
 * Immutable bundle of the settings an image request falls back to: storage, three coroutine
 * contexts for the pipeline stages, cache policies, drawable factories, sizing rules and extras.
 * One shared DEFAULTS instance is built in the static initializer. copy derives variants that can
 * differ from their source only in the three cache policies and the extras. equals, hashCode and
 * toString cover every field, so instances built from equal parts compare equal.
 */
package app.core;

public final class ImageRequestDefaults {
    /**
     * Built once when the class initializes. Read this instance instead of rebuilding the default
     * set by hand.
     */
    public static final ImageRequestDefaults DEFAULTS;

    public final AppStorage fileSystem;

    public final WorkContext interceptorCoroutineContext;

    public final WorkContext fetcherCoroutineContext;

    public final WorkContext decoderCoroutineContext;

    public final CacheMode memoryCachePolicy;

    public final CacheMode diskCachePolicy;

    public final CacheMode networkCachePolicy;

    public final Func1 placeholderFactory;

    public final Func1 errorFactory;

    public final Func1 fallbackFactory;

    public final SizeProvider sizeResolver;

    public final ScaleMode scale;

    public final SizePrecision precision;

    public final ExtraValues extras;

    static {
        FileStore fileSystem;
        DispatcherHandle dispatcherHandle;
        WorkContext coroutineContext;
        fileSystem = AppStorage.fileSystem;
        // read but not used further
        dispatcherHandle = DispatcherHolder.INSTANCE;
        // Interceptor work gets the IO dispatcher. The fetcher and decoder both get
        // CoroutineDispatchers.DEFAULT, as passed on the next line.
        coroutineContext = DispatchersIo.INSTANCE;
        // All three cache policies start ENABLED and all three drawable factories are
        // NoOpFactory.NONE. Sizing uses SizeProvider.ORIGINAL with FIT scale and EXACT precision,
        // and extras start EMPTY.
        DEFAULTS = new ImageRequestDefaults(fileSystem, coroutineContext, CoroutineDispatchers.DEFAULT, CoroutineDispatchers.DEFAULT, CacheMode.ENABLED, CacheMode.ENABLED, CacheMode.ENABLED, NoOpFactory.NONE, NoOpFactory.NONE, NoOpFactory.NONE, SizeProvider.ORIGINAL, ScaleMode.FIT, SizePrecision.EXACT, ExtraValues.EMPTY);
    }

    public ImageRequestDefaults(AppStorage fileSystem, WorkContext interceptorCoroutineContext, WorkContext fetcherCoroutineContext, WorkContext decoderCoroutineContext, CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy, Func1 placeholderFactory, Func1 errorFactory, Func1 fallbackFactory, SizeProvider sizeResolver, ScaleMode scale, SizePrecision precision, ExtraValues extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    // bits 0x10, 0x20, 0x40 keep the cache policies (otherwise ENABLED); bit 0x2000 keeps the extras
    public static ImageRequestDefaults copy(ImageRequestDefaults imageRequestDefaults, ExtraValues extras, int mask) {
        // A cleared bit does not fall back to a caller value: that cache policy is reset to
        // ENABLED. Only extras take the argument. Example: mask 0x2010 keeps the memory policy and
        // the current extras, sets the disk and network policies to ENABLED, and ignores the
        // extras argument. Mask 0 makes all three policies ENABLED and uses the extras argument.
        CacheMode enabled = CacheMode.ENABLED;
        CacheMode memoryCachePolicy = (mask & 0x10) != 0 ? imageRequestDefaults.memoryCachePolicy : enabled;
        CacheMode diskCachePolicy = (mask & 0x20) != 0 ? imageRequestDefaults.diskCachePolicy : enabled;
        CacheMode networkCachePolicy = (mask & 0x40) != 0 ? imageRequestDefaults.networkCachePolicy : enabled;
        ExtraValues newExtras = (mask & 0x2000) != 0 ? imageRequestDefaults.extras : extras;
        // Storage, coroutine contexts, factories, size provider, scale and precision are always
        // taken from the source instance. copy has no way to change them.
        return new ImageRequestDefaults(imageRequestDefaults.fileSystem, imageRequestDefaults.interceptorCoroutineContext, imageRequestDefaults.fetcherCoroutineContext, imageRequestDefaults.decoderCoroutineContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, imageRequestDefaults.placeholderFactory, imageRequestDefaults.errorFactory, imageRequestDefaults.fallbackFactory, imageRequestDefaults.sizeResolver, imageRequestDefaults.scale, imageRequestDefaults.precision, newExtras);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestDefaults)) {
            return false;
        }
        ImageRequestDefaults defaults = (ImageRequestDefaults) other;
        // Enum fields (cache policies, scale and precision) are compared by identity, and all
        // other fields go through Checks.areEqual. A difference in any field makes the instances
        // unequal.
        return Checks.areEqual(this.fileSystem, defaults.fileSystem) && Checks.areEqual(this.interceptorCoroutineContext, defaults.interceptorCoroutineContext) && Checks.areEqual(this.fetcherCoroutineContext, defaults.fetcherCoroutineContext) && Checks.areEqual(this.decoderCoroutineContext, defaults.decoderCoroutineContext) && this.memoryCachePolicy == defaults.memoryCachePolicy && this.diskCachePolicy == defaults.diskCachePolicy && this.networkCachePolicy == defaults.networkCachePolicy && Checks.areEqual(this.placeholderFactory, defaults.placeholderFactory) && Checks.areEqual(this.errorFactory, defaults.errorFactory) && Checks.areEqual(this.fallbackFactory, defaults.fallbackFactory) && Checks.areEqual(this.sizeResolver, defaults.sizeResolver) && this.scale == defaults.scale && this.precision == defaults.precision && Checks.areEqual(this.extras, defaults.extras);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 chain, from
        // fileSystem to extras. Extras contribute through their data field, not their own
        // hashCode. When adding a field, keep this in step with equals.
        return this.extras.data.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.fallbackFactory.hashCode() + ((this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderCoroutineContext.hashCode() + ((this.fetcherCoroutineContext.hashCode() + ((this.interceptorCoroutineContext.hashCode() + (this.fileSystem.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label begins with Defaults( rather than the class name, and the fields follow in
        // declaration order.
        StringBuilder sb = new StringBuilder("Defaults(fileSystem=");
        sb.append(this.fileSystem);
        sb.append(", interceptorCoroutineContext=");
        sb.append(this.interceptorCoroutineContext);
        sb.append(", fetcherCoroutineContext=");
        sb.append(this.fetcherCoroutineContext);
        sb.append(", decoderCoroutineContext=");
        sb.append(this.decoderCoroutineContext);
        sb.append(", memoryCachePolicy=");
        sb.append(this.memoryCachePolicy);
        sb.append(", diskCachePolicy=");
        sb.append(this.diskCachePolicy);
        sb.append(", networkCachePolicy=");
        sb.append(this.networkCachePolicy);
        sb.append(", placeholderFactory=");
        sb.append(this.placeholderFactory);
        sb.append(", errorFactory=");
        sb.append(this.errorFactory);
        sb.append(", fallbackFactory=");
        sb.append(this.fallbackFactory);
        sb.append(", sizeResolver=");
        sb.append(this.sizeResolver);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
