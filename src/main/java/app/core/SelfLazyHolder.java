/*
 * Keeps the AppComponent it was built with, a reference to itself, and a lazy value built from a
 * new LazyInitializer.
 */
package app.core;

public final class SelfLazyHolder implements LazyProvider, ComponentProvider {
    public final AppComponent owner;
    public final LazyValue lazyDelegate;
    public final SelfLazyHolder self = this;

    public SelfLazyHolder(AppComponent owner) {
        this.owner = owner;
        this.lazyDelegate = LazyFactory.lazy(new LazyInitializer());
    }
}
