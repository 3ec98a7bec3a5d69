// The continue-watching rows (Room) as the details screen and the recent tab read them.
package app.core

import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.ContinueWatchingEntity

class ContinueWatchingRepository(val dao: ContinueWatchingDao) {
    suspend fun get(subjectId: String): ContinueWatchingEntity? = dao.getBySubjectId(subjectId)

    /** True when less than 5% (and at most two minutes) of the title is left, so it counts as watched. */
    fun isNearEnd(positionMs: Long, durationMs: Long): Boolean {
        if (durationMs <= 0L) return false
        val left = durationMs - positionMs
        return left <= minOf(durationMs / 20, 120_000L)
    }
}
