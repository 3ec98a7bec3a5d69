package app.core;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Shrunk name for dagger.internal.DoubleCheck.lazy: hands on to it. */
public final class LazyProviders {
    private LazyProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> lazy(InstanceProvider<T> provider) {
        return DoubleCheck.lazy((dagger.internal.Provider<T>) provider);
    }
}
