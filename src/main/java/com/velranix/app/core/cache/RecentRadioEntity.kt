/*
 * Records one played source; subtitle and logo may be null.
 */
package com.velranix.app.core.cache

data class RecentRadioEntity(
    val sourceUrl: String,
    val title: String,
    val subtitle: String?,
    val logo: String?,
    val playedAt: Long = System.currentTimeMillis()
)
