package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.UnitValue;

public interface StreamfreeConfigCacheDao {
    Object deleteAll(Continuation2<? super UnitValue> continuation2);

    /**
     * The continuation receives null when no row keyed 'streamfree_config' exists.
     */
    Object get(Continuation2<? super StreamfreeConfigCacheEntity> continuation2);

    Object upsert(StreamfreeConfigCacheEntity streamfreeConfigCacheEntity, Continuation2<? super UnitValue> continuation2);
}
