/*
 * Reacts to system memory callbacks by shrinking the owning image loader's memory cache, holding
 * the loader only weakly. Once the loader has been collected, any callback calls release, which
 * unregisters from the context and clears the reference; the released flag makes that happen at
 * most once.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallback implements ComponentCallbacks2 {

    public final WeakReference callbackRef;
    /**
     * Not assigned in this class; when it is null, release skips unregistering.
     */
    public Context context;
    public boolean released;

    public MemoryTrimCallback(ImageLoaderCore owner) {
        this.callbackRef = new WeakReference(owner);
    }

    /**
     * synchronized together with the released flag makes repeated or concurrent calls do the work
     * once.
     */
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context ctx = this.context;
        if (ctx != null) {
            ctx.unregisterComponentCallbacks(this);
        }
        this.callbackRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((ImageLoaderCore) this.callbackRef.get()) == null) {
            release();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Level 80 goes through the clear-everything branch of onTrimMemory.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        ImageLoaderCore owner = (ImageLoaderCore) this.callbackRef.get();
        if (owner != null) {
            LoaderOptions holder = owner.options;

            // Levels 40 and above empty both strong and weak caches; levels 10 to 39 halve the
            // strong cache, so a size of 1000 is trimmed to 500; lower levels change nothing.
            if (level >= 40) {
                MemoryCacheImpl value = (MemoryCacheImpl) holder.memoryCacheLazy.getValue();
                if (value != null) {
                    synchronized (value.lock) {
                        value.strongCache.clear();
                        WeakCache weak = value.weakCache;
                        weak.operationCount = 0;
                        ((LinkedHashMap) weak.entries).clear();
                    }
                }
            } else if (level >= 10) {
                MemoryCacheImpl value = (MemoryCacheImpl) holder.memoryCacheLazy.getValue();
                if (value != null) {
                    long size;
                    // The size read and the trim each take the cache lock on their own.
                    synchronized (value.lock) {
                        size = value.strongCache.getSize();
                    }
                    long half = size / 2;
                    synchronized (value.lock) {
                        value.strongCache.trimToSize(half);
                    }
                }
            }
        } else {
            release();
        }
    }
}
