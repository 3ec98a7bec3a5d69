// The titles watched to the end (Room), as the details screen reads them for "Watch again".
package app.core

import com.velranix.app.core.cache.FinishedWatchDao
import com.velranix.app.core.cache.FinishedWatchEntity

class FinishedWatchRepository(val dao: FinishedWatchDao) {
    suspend fun get(subjectId: String): FinishedWatchEntity? = dao.getBySubjectId(subjectId)
}
