package com.velranix.app.core.cache;

import app.core.Continuation2;
import app.core.UnitValue;

public interface StreamfreeStreamsCacheDao {
    Object deleteAll(Continuation2<? super UnitValue> continuation2);

    /**
     * Looks up one cached entry by categoryKey. The continuation receives null when none is
     * stored.
     */
    Object get(String categoryKey, Continuation2<? super StreamfreeStreamsCacheEntity> continuation2);

    Object upsert(StreamfreeStreamsCacheEntity streamfreeStreamsCacheEntity, Continuation2<? super UnitValue> continuation2);
}
