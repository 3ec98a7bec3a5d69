package com.velranix.app.core.cache;

import app.core.mj7;
import app.core.xv0;

/**
 * The get method resolves to null when no cached radio row exists.
 */
public interface RadioCacheDao {
  Object upsert(RadioCacheEntity entity, xv0<? super mj7> $completion);

  Object get(xv0<? super RadioCacheEntity> $completion);

  Object deleteAll(xv0<? super mj7> $completion);
}
