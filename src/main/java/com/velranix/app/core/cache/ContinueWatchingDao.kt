/*
 * Declares suspend lookups, upserts, progress updates and deletes for continue-watching entries
 * addressed by subject id, plus a Flow that observes every entry.
 */
package com.velranix.app.core.cache

import kotlinx.coroutines.flow.Flow

/**
 * Data access for continue-watching entries.
 */
interface ContinueWatchingDao {

    suspend fun getBySubjectId(subjectId: String): ContinueWatchingEntity?

    fun observeAll(): Flow<List<ContinueWatchingEntity>>

    suspend fun upsert(entry: ContinueWatchingEntity)

    /**
     * The timestamp default is evaluated at each call, so it takes the current time in epoch
     * milliseconds.
     */
    suspend fun updateProgress(
        subjectId: String,
        position: Int,
        duration: Int,
        label: String,
        watchedMs: Long,
        totalMs: Long,
        flags: Int,
        timestamp: Long = System.currentTimeMillis()
    )

    suspend fun delete(subjectId: String)

    suspend fun deleteAll()
}
