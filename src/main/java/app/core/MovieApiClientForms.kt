// MovieApiClient's signed GET in the argument names the home page refresher calls it with.
package app.core

import com.google.gson.JsonObject

/** [bucket] names the upstream API group; [params] become the query string. */
@JvmName("requestJsonInBucket")
suspend fun MovieApiClient.requestJson(
    bucket: String,
    method: String,
    path: String,
    params: Map<String, String> = emptyMap()
): JsonObject = requestData(bucket, method, path, queryArgs = params)
