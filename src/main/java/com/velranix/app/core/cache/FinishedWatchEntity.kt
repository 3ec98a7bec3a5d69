package com.velranix.app.core.cache

// ===== Finished watched =====

data class FinishedWatchEntity(
    val subjectId: String,
    val title: String,
    val coverUrl: String = "",
    val genre: String? = null,
    val subjectType: Int = 1,
    val durationMs: Long = 0L,
    val finishedAt: Long = System.currentTimeMillis(),
)
