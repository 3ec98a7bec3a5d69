/*
 * Records one saved subject with display details; addedAt defaults to creation time.
 */
package com.velranix.app.core.cache

data class MyStuffEntity(
    val subjectId: String,
    val title: String,
    val coverUrl: String = "",
    val genre: String? = null,
    val subjectType: Int = 1,
    val addedAt: Long = System.currentTimeMillis()
)
