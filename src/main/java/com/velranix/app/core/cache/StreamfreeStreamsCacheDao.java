/*
 * Suspending operations to look up one stream cache entry by category key, upsert one, or clear
 * all of them, returning results through the continuation.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface StreamfreeStreamsCacheDao {
    Object deleteAll(Continuation<? super Unit> continuation2);

    Object get(String categoryKey, Continuation<? super StreamfreeStreamsCacheEntity> continuation2);

    Object upsert(StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity, Continuation<? super Unit> continuation2);
}
