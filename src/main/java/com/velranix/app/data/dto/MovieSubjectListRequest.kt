/*
 * Query for one page of a channel's subject list; only channelId is required, and every other
 * filter defaults to "All" except sort, which defaults to "ForYou".
 */
package com.velranix.app.data.dto

data class MovieSubjectListRequest(
    val page: Int = 1,
    val perPage: Int = 15,
    val channelId: String,
    val country: String = "All",
    val genre: String = "All",
    val year: String = "All",
    val sort: String = "ForYou",
    val rate: List<String> = listOf("0", "10"),
    val classify: String = "All",
    val grade: String = "All"
)
