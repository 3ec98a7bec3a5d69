package com.velranix.app.core.cache

// ===== Favourite Channel =====

data class FavouriteChannelEntity(
    val channelId: Int,
    val title: String,
    val logo: String?,
    val categoryName: String?,
    val lindaBando: Boolean = false,
    val addedAt: Long = System.currentTimeMillis()
)
