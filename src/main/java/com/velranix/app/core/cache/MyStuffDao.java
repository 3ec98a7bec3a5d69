/*
 * Declares saved-item access: upsert, delete and getBySubjectId take a Continuation, while
 * observeAll and isSaved return a Flow instead.
 */
package com.velranix.app.core.cache;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MyStuffDao {
  Object upsert(MyStuffEntity item, Continuation<? super Unit> $completion);

  Object delete(String subjectId, Continuation<? super Unit> $completion);

  Flow observeAll();

  Flow isSaved(String subjectId);

  Object getBySubjectId(String subjectId, Continuation<? super MyStuffEntity> $completion);
}
