package app.core

import com.velranix.app.core.cache.MyStuffDao
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.SeriesDetailData
import kotlinx.coroutines.flow.Flow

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
    /** Whether a title is in My Stuff, as it changes. */
    fun isSaved(subjectId: String): Flow<Boolean> = dao.isSaved(subjectId) as Flow<Boolean>

    /** Adds the title of a details page to My Stuff, or removes it; returns the new state. */
    suspend fun toggle(subjectId: String, detail: SeriesDetailData): Boolean = toggle(
        MyStuffEntity(
            subjectId = subjectId,
            title = detail.title.orEmpty(),
            coverUrl = detail.cover?.displayUrl.orEmpty(),
            genre = detail.genre,
            subjectType = detail.subjectType ?: 1
        )
    )
    /** The saved titles, as they change. */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<MyStuffEntity>> = dao.observeAll() as Flow<List<MyStuffEntity>>

    suspend fun remove(subjectId: String) = dao.delete(subjectId)
}
