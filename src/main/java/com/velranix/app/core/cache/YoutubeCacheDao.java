/*
 * Suspending operations to read, upsert or clear the stored YoutubeCacheEntity, each returning its
 * result through the continuation-style Object.
 */
package com.velranix.app.core.cache;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface YoutubeCacheDao {
    Object deleteAll(Continuation<? super Unit> continuation2);

    Object get(Continuation<? super YoutubeCacheEntity> continuation2);

    Object upsert(YoutubeCacheEntity youtubeCacheEntity, Continuation<? super Unit> continuation2);
}
