package app.core;

/**
 * Shrunk name for dagger.internal.DelegateFactory: a provider that breaks a cycle in the graph and
 * hands on to its delegate, which is set once after construction (the library's field is private).
 */
public final class DelegatingProvider implements InstanceProvider {
    public InstanceProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
