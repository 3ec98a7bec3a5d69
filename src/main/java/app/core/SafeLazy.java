/*
 * Lazy holder that runs its initializer on first getValue, under a lock, and caches the result in
 * a volatile field. After that the initializer is dropped and later reads skip the lock.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SafeLazy implements ValueProvider, Serializable {
    public Function0 initializer;
    public volatile Object _value;
    public final Object lock;
    /** Marks a value not computed yet (compared by identity). */
    public static final Object UNINITIALIZED = new Object();

    public SafeLazy(Function0 function0) {
        CheckUtils.checkParameterNotNull(function0, "initializer");
        this.initializer = function0;
        this._value = UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object value = this._value;
        Object iconAdapter = UNINITIALIZED;
        // Fast path without the lock; the volatile read sees a value published by another thread.
        if (value != iconAdapter) {
            return value;
        }
        synchronized (this.lock) {
            obj = this._value;
            // The value is checked again inside the lock, so two threads that both passed the
            // first check do not both run the initializer. If the initializer throws, the value
            // stays uninitialized and the next call tries again.
            if (obj == iconAdapter) {
                Function0 function0 = this.initializer;
                CheckUtils.checkNotNull(function0);
                obj = function0.invoke();
                this._value = obj;
                // Clearing the initializer lets whatever it captured be collected.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Never triggers initialization; before the first computation it returns the fixed
        // message.
        return this._value != UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
