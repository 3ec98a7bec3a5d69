package com.velranix.app.core.cache

// ===== Favourite Radio =====

data class FavouriteRadioEntity(
    val sourceUrl: String,
    val title: String,
    val subtitle: String?,
    val logo: String?,
    val addedAt: Long = System.currentTimeMillis()
)
