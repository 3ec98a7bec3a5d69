/*
 * Runs one of two actions on a cached target when posted as a Runnable. Variant 0 registers the
 * target with its holder's context cache, and any other variant asks the target to update itself.
 */
package app.core;

import android.content.Context;

public final class DelayedTask2 implements Runnable {
    public final int variant;
    public final CachedTarget target;

    public DelayedTask2(CachedTarget cachedTarget, int i) {
        this.variant = i;
        this.target = cachedTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        CachedTarget cachedTarget = this.target;
        switch (i) {
            case 0:
                ActionModeCallback actionModeCallback = cachedTarget.cacheHolder;
                // Creates the cache lazily from the stored context.
                if (((ContextCache) actionModeCallback.cache) == null) {
                    actionModeCallback.cache = ContextCache.create((Context) actionModeCallback.context);
                }
                ContextCache contextCache = (ContextCache) actionModeCallback.cache;
                // If ContextCache.create yields null, the target is not registered and the cache
                // field stays null, so the next run tries to create the cache again.
                if (contextCache != null) {
                    contextCache.register(cachedTarget);
                }
                break;
            default:
                cachedTarget.update();
                break;
        }
    }
}
