package com.velranix.app.core.cache;

import app.core.ey1;
import app.core.mj7;
import app.core.xv0;

/**
 * Entries are removed by their url rather than by any other field.
 */
public interface RecentRadioDao {
  ey1 getAll();

  Object insert(RecentRadioEntity item, xv0<? super mj7> $completion);

  Object deleteByUrl(String url, xv0<? super mj7> $completion);
}
