package app.core

import com.velranix.app.core.cache.MyStuffDao
import com.velranix.app.core.cache.MyStuffEntity

/** Watchlist kept in the local MyStuff table. */
class MyStuffRepository(
    private val dao: MyStuffDao,
) {
    /** Toggle; returns the new favorite state. */
    suspend fun toggle(entity: MyStuffEntity): Boolean {
        val existing = dao.getBySubjectId(entity.subjectId)
        // Direction is decided by subjectId alone; removal ignores the rest of the passed entity.
        return if (existing == null) {
            dao.upsert(entity); true
        } else {
            dao.delete(entity.subjectId); false
        }
    }
}
