package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.UnitValue;

/**
 * Each call reports its result through the continuation argument. get may deliver null.
 */
public interface YoutubeCacheDao {
    Object deleteAll(Continuation2<? super UnitValue> continuation2);

    Object get(Continuation2<? super YoutubeCacheEntity> continuation2);

    Object upsert(YoutubeCacheEntity youtubeCacheEntity, Continuation2<? super UnitValue> continuation2);
}
