package com.velranix.app.core.cache;

import app.core.mj7;
import app.core.xv0;

/**
 * The get method resolves to null when no cached tabs row exists.
 */
public interface MovieTabsCacheDao {
  Object upsert(MovieTabsCacheEntity entity, xv0<? super mj7> $completion);

  Object get(xv0<? super MovieTabsCacheEntity> $completion);

  Object deleteAll(xv0<? super mj7> $completion);
}
