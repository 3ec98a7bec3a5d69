/*
 * Suspending operations to read, upsert or clear the cached config entity, each returning its
 * result through the continuation-style Object.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface StreamfreeConfigCacheDao {
    Object deleteAll(Continuation<? super Unit> continuation2);

    Object get(Continuation<? super StreamfreeConfigCacheEntity> continuation2);

    Object upsert(StreamfreeConfigCacheEntity streamfreeConfigCacheEntity, Continuation<? super Unit> continuation2);
}
