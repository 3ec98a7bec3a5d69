package com.velranix.app.core.cache;

import app.core.ey1;
import app.core.mj7;
import app.core.xv0;

/**
 * The getBySubjectId method resolves to null when that subject is not saved.
 */
public interface MyStuffDao {
  Object upsert(MyStuffEntity item, xv0<? super mj7> $completion);

  Object delete(String subjectId, xv0<? super mj7> $completion);

  ey1 observeAll();

  ey1 isSaved(String subjectId);

  Object getBySubjectId(String subjectId, xv0<? super MyStuffEntity> $completion);
}
