package app.core;

import dagger.internal.DoubleCheck;

/**
 * Shrunk name for dagger.internal.DoubleCheck: wrap(p) = DoubleCheck.provider(p) (scoped binding).
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static InstanceProvider wrap(InstanceProvider provider) {
        return DoubleCheck.provider((dagger.internal.Provider<Object>) provider)::get;
    }
}
