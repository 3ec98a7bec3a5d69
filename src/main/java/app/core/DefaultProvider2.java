/*
 * Process-wide singleton whose get returns the value field of a LazyHolder2 built around a new
 * ProviderFactory, cast to TypedValue2; each call reads that field again.
 */
package app.core;

public final class DefaultProvider2 implements ValueProvider2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
    public final LazyHolder2 lazyValue;

    public DefaultProvider2() {
        ProviderFactory providerFactory = new ProviderFactory();
        LazyHolder2 lazyHolder2 = new LazyHolder2(providerFactory);
        this.lazyValue = lazyHolder2;
    }

    @Override
    public final Object get() {
        return (TypedValue2) this.lazyValue.value;
    }
}
