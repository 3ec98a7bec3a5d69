package com.velranix.app.data.dto

/**
 * Body of the movie signing call (POST v1/otv/movies/sign): the upstream path, method and query
 * string to sign, with extra headers for a GET or a form body for a POST. [signature], when set,
 * overrides the signing target chosen by the server.
 */
data class MovieSignRequest(
    val path: String,
    val method: String,
    val params: String,
    val headers: Map<String, String>? = null,
    val body: Map<String, String>? = null,
    val signature: String? = null
)
