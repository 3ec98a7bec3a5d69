/*
 * Holds a subject's resume point: the season, the episode, and the playback position and duration
 * in milliseconds, plus save and update timestamps.
 */
package com.velranix.app.core.cache

/**
 * Both timestamps default to the time of construction, and copy() keeps the old updatedAt unless a
 * new one is passed.
 */
data class ContinueWatchingEntity(
    val subjectId: String,
    val title: String,
    val coverUrl: String = "",
    val genre: String? = null,
    val subjectType: Int = 1,
    val lastSeason: Int = 1,
    val lastEpisode: Int = 1,
    val lastEpisodeTitle: String? = null,
    val lastPositionMs: Long = 0L,
    val durationMs: Long = 0L,
    val lastResolution: Int = 0,
    val totalEpisodes: Int = 0,
    val savedAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
