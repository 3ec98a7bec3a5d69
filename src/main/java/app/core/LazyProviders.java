package app.core;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Shrunk name for dagger.internal.DoubleCheck.lazy: hands on to it. */
public final class LazyProviders {
    private LazyProviders() {
    }

    /**
     * DoubleCheck.lazy(provider), also usable where a javax.inject.Provider of the same binding is
     * taken (CastController and ReceiverCoordinator take each other that way): both hand out the one
     * object the lazy makes.
     */
    @SuppressWarnings("unchecked")
    public static <T> LazyProvider<T> lazy(InstanceProvider<T> provider) {
        return new LazyProvider<>(DoubleCheck.lazy((dagger.internal.Provider<T>) provider));
    }

    /** A dagger Lazy that is also a javax.inject.Provider of its value. */
    public static final class LazyProvider<T> implements Lazy<T>, javax.inject.Provider<T> {
        private final Lazy<T> lazy;

        LazyProvider(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T get() {
            return lazy.get();
        }
    }
}
