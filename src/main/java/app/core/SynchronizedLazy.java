/*
 * Thread-safe lazy value: the first get runs the initializer under a lock and stores the result,
 * and every later get returns it without locking.
 */
package app.core;

public final class SynchronizedLazy implements ValueProvider {
    /**
     * Sentinel distinct from any real value, null included, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile ValueProvider initializer;

    public SynchronizedLazy(ValueProvider initializer) {
        this.value = UNINITIALIZED;
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object marker = UNINITIALIZED;
        // Double-checked: the unlocked read skips locking once a value is set, and the second read
        // inside the lock keeps two threads from both running the initializer.
        if (current == marker) {
            synchronized (this) {
                current = this.value;
                if (current == marker) {
                    current = this.initializer.get();
                    this.value = current;
                    // Dropping the initializer lets it be collected; if its get throws, value
                    // stays at the sentinel and the next call tries again.
                    this.initializer = null;
                }
            }
        }
        return current;
    }
}
