/*
 * Loads the StreamFree config and per-category stream lists through two cache tiers, then the API,
 * and turns one stream into playable data. The tiers are an in-memory TtlCache in front of a DAO
 * row that holds Gson JSON. The observe flows check memory, then the DAO, then fetch. A fetched
 * stream list is written to both tiers with a content hash, while a fetched config goes only to
 * memory. Config and stream work each have their own mutex, taken once for the cache check and
 * again inside the fetch but never nested. Playback resolution gets a token and path from native
 * calls, calls the play endpoint and may pass the result to the EmbedFetcher.
 */
package app.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velranix.app.core.cache.StreamfreeConfigCacheDao
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao
import com.velranix.app.core.cache.StreamfreeStreamsCacheEntity
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.parseDecryptedApiResponse
import com.velranix.app.core.runtime.Agw
import com.velranix.app.core.runtime.Stm
import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.data.dto.StreamfreeNotStartedException
import com.velranix.app.data.dto.StreamfreePlayData
import com.velranix.app.data.dto.StreamfreeStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.security.MessageDigest

class StreamfreeRepository(
    private val apiService: ApiService,
    private val gson: Gson,
    private val configDao: StreamfreeConfigCacheDao,
    private val streamsDao: StreamfreeStreamsCacheDao,
    private val playbackResolver: EmbedFetcher,
    private val sessionManager: SessionManager2,
    private val context: Context
) {
    companion object {
        private const val DEFAULT_CATEGORY = "all"

        /**
         * Digests the UTF-8 bytes with SHA-256 and formats each byte as two lowercase hex digits,
         * so the result is always 64 characters. A byte of -1 becomes "ff" because the formatter
         * treats negative bytes as unsigned.
         */
        @JvmStatic
        fun sha256Hex(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
    /**
     * Covers configCache and configDao reads and the config fetch. observeSession releases it
     * before calling fetchConfig, which takes it again: kotlinx Mutex is not reentrant, so holding
     * it across that call would deadlock.
     */
    private val configMutex = Mutex()
    private val streamsMutex = Mutex()
    /**
     * Taken only by clearCaches.
     */
    private val playMutex = Mutex()
    private var pendingPlayJob: Job? = null
    private val configCache = TtlCache<String, StreamfreeConfigData>(7_200_000L, 2)
    /**
     * Keyed by the category string exactly as callers pass it.
     */
    val streamsCache = TtlCache<String, ArrayList<StreamfreeStream>>(60_000L, 24)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each TypeToken keeps the generic arguments that erasure drops, so Gson builds
     * ApiResponse<StreamfreePlayData> and ArrayList<StreamfreeStream> rather than raw maps.
     */
    private val playResponseType: Type = object : TypeToken<ApiResponse<StreamfreePlayData>>() {}.type
    private val configType: Type = object : TypeToken<StreamfreeConfigData>() {}.type
    private val streamsListType: Type = object : TypeToken<ArrayList<StreamfreeStream>>() {}.type

    suspend fun refreshConfig(): Result<StreamfreeConfigData> = withContext(Dispatchers.IO) {
        fetchConfig()
    }

    fun observeSession(forceRefresh: Boolean): Flow<Resource<StreamfreeConfigData>> = flow {
        // The lock block returns true to mean "fetch", or Unit after a cached value was already
        // emitted. For example, forceRefresh=false with a memory hit emits once, returns Unit, and
        // the flow ends with no network call.
        val refreshing = configMutex.withLock {
            if (forceRefresh) return@withLock true
            // "session" is the only key this repository uses in configCache.
            configCache.get("session")?.let { cached -> emit(Resource.Success(cached)); return@withLock Unit }
            // A DAO hit is copied into the memory cache, so the next call stops at the first tier.
            configDao.get()?.let { entity ->
                val config: StreamfreeConfigData = gson.fromJson(entity.jsonBlob, configType)
                configCache.put("session", config)
                emit(Resource.Success(config)); return@withLock Unit
            }
            true
        }
        if (refreshing != true) return@flow
        // A fetched config is put only in memory; no DAO row is written here.
        fetchConfig().fold(
            onSuccess = { data ->
                configCache.put("session", data)
                emit(Resource.Success(data))
            },
            onFailure = { err -> emit(Resource.Error(err.message ?: "Failed to load StreamFree config")) }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Success needs the HTTP status, the success flag and non-null data together. Any thrown
     * Exception, such as a network or parse error, comes back as a failure instead of propagating.
     */
    private suspend fun fetchConfig(): Result<StreamfreeConfigData> = configMutex.withLock {
        try {
            val response = apiService.getStreamfreeConfig()
            val body = response.body()
            if (response.isSuccessful && body?.success == true && body.data != null) Result.success(body.data)
            else Result.failure(Exception(body?.error ?: "Failed to load StreamFree config"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches without touching either cache tier.
     */
    suspend fun refreshStreams(category: String): Result<List<StreamfreeStream>> = withContext(Dispatchers.IO) {
        fetchStreams(category)
    }

    /**
     * Follows the same check-then-fetch protocol as observeSession, keyed by category, with
     * streamsMutex.
     */
    fun observeStreams(category: String, forceRefresh: Boolean): Flow<Resource<ArrayList<StreamfreeStream>>> = flow {
        val refreshing = streamsMutex.withLock {
            if (forceRefresh) return@withLock true
            streamsCache.get(category)?.let { cached -> emit(Resource.Success(cached)); return@withLock Unit }
            streamsDao.get(category)?.let { entity ->
                val list: ArrayList<StreamfreeStream> = gson.fromJson(entity.jsonBlob, streamsListType)
                streamsCache.put(category, list)
                emit(Resource.Success(list)); return@withLock Unit
            }
            true
        }
        if (refreshing != true) return@flow
        // The list is written to both tiers, with its hash, before it is emitted.
        fetchStreams(category).fold(
            onSuccess = { data ->
                val list = ArrayList(data)
                cacheStreams(category, list, streamsHash(list))
                emit(Resource.Success(list))
            },
            onFailure = { err -> emit(Resource.Error(err.message ?: "Failed to load streams")) }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Takes streamsMutex again; observeStreams has released it before calling this.
     */
    private suspend fun fetchStreams(category: String): Result<List<StreamfreeStream>> = streamsMutex.withLock {
        try {
            val response = apiService.getStreamfreeStreams(category)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                // Unlike fetchConfig, a successful response with null data counts as success and
                // yields an empty list.
                Result.success(body.data ?: emptyList())
            } else {
                Result.failure(Exception(body?.error ?: "Failed to load streams"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Writes the memory tier, then upserts the DAO row keyed by category with the JSON and hash.
     */
    private suspend fun cacheStreams(category: String, list: ArrayList<StreamfreeStream>, hash: String) {
        streamsCache.put(category, list)
        streamsDao.upsert(StreamfreeStreamsCacheEntity(category, gson.toJson(list), hash))
    }

    // Order-independent content hash of a stream list.
    private fun streamsHash(list: List<StreamfreeStream>): String =
        sha256Hex(list.sortedBy { it.id }.joinToString("|") { it.toString() })

    fun getCachedStreams(category: String?): ArrayList<StreamfreeStream>? {
        // A null or blank category maps to "all"; for example, "  " becomes "all". Only the memory
        // tier is read, so a category that exists only in the DAO returns null.
        val key = category?.takeIf { it.isNotBlank() } ?: DEFAULT_CATEGORY
        val list = streamsCache.get(key)?.filterLiveStreams() ?: return null
        return list
    }

    suspend fun clearCaches() {
        // Clears only the memory tiers, under playMutex. DAO rows stay, so the next observe call
        // reloads from the database.
        playMutex.withLock {
            withContext(Dispatchers.IO) {
                configCache.clear()
                streamsCache.clear()
                pendingPlayJob?.cancel()
                pendingPlayJob = null
            }
        }
    }

    suspend fun resolvePlayback(category: String, streamKey: String, w: Long?): Result<StreamfreePlayData> {
        return try {
            // The stored device id is used when present; otherwise DeviceIds supplies one.
            val deviceId = sessionManager.deviceIdFlow.first() ?: DeviceIds.getDeviceId(context)
            val payDate = sessionManager.userPayDateFlow.first()
            // Hex SHA-256 of the stored pay date, "-" when there is none.
            val payDateHash = if (payDate.isNullOrBlank()) {
                "-"
            } else {
                MessageDigest.getInstance("SHA-256")
                    .digest(payDate.toByteArray(Charsets.UTF_8))
                    .joinToString("") { "%02x".format(it) }
            }
            // Any Throwable from the native call, including linkage errors, yields an empty token,
            // and an empty token is later sent as null.
            val playToken = try {
                Stm.nativePlayToken(
                    deviceId,
                    category,
                    streamKey,
                    "net.sample.player",
                    "15",
                    payDateHash
                )
            } catch (e: Throwable) {
                null
            }.orEmpty()
            // A blank result or a thrown error falls back to the fixed path below.
            val playPath = try {
                Agw.nativeStreamfreePlay()?.takeIf { it.isNotBlank() }
            } catch (e: Throwable) {
                null
            } ?: "v1/otv/streamfree/play"
            val response = apiService.getStreamfreePlay(
                playPath,
                category,
                streamKey,
                null,
                w,
                playToken.takeIf { it.isNotBlank() }
            )
            // body may be null, so every check below is null-safe.
            val body = parseDecryptedApiResponse<StreamfreePlayData>(response, gson, playResponseType)
            if (response.isSuccessful && body?.success == true && body.data != null) {
                val play = body.data
                // The server may leave resolving the final URL to the client.
                if (play.clientResolve || play.m3u8.isBlank()) {
                    // getOrElse returns from resolvePlayback itself, passing on the resolver's
                    // failure unchanged.
                    val upstream = playbackResolver.fetchPlayUrl(play, null).getOrElse { return Result.failure(it) }
                    // The resolver's headers win when non-empty; otherwise the server's headers
                    // are kept.
                    val headers = if (upstream.headers.isNotEmpty()) upstream.headers else play.headers
                    // clientResolve is set false because the copy now carries a resolved m3u8 URL.
                    Result.success(
                        play.copy(
                            m3u8 = upstream.m3u8Url,
                            quality = upstream.quality,
                            headers = headers,
                            clientResolve = false
                        )
                    )
                } else {
                    Result.success(play)
                }
            } else if (body?.data != null && (response.code() == 409 || body.code == "not_started" ||
                    body.data.code == "not_started" || !body.data.available)) {
                // Reached only when data is present and one of these holds: HTTP 409, a
                // "not_started" code at either level, or available=false. For example, a 200 with
                // success=false and available=false lands here.
                Result.failure(
                    StreamfreeNotStartedException(
                        body.error ?: body.data.error ?: "Event has not started yet.",
                        body.data
                    )
                )
            } else {
                // Every other outcome, including a null body, is a generic failure.
                Result.failure(Exception(body?.error ?: "Failed to resolve stream"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The StreamFree config as a Result (the player's category row): the session config, cached
     * or fetched, as observeSession emits it; the last state wins.
     */
    suspend fun fetch(): Result<StreamfreeConfigData> {
        // If the flow emits nothing, result stays null and the fallback failure below is returned.
        var result: Result<StreamfreeConfigData>? = null
        observeSession(false).collect { resource ->
            result = when (resource) {
                is Resource.Success -> Result.success(resource.data)
                is Resource.Error -> Result.failure(Exception(resource.message))
            }
        }
        return result ?: Result.failure(Exception("Failed to load StreamFree config"))
    }

    /** The background cache refresh: the config and the "all" stream list fetched again and cached. */
    suspend fun refreshStreamfreeHome() {
        // Unlike a bare refreshConfig call, this stores the fetched config in the memory cache,
        // though still not in the DAO.
        refreshConfig().onSuccess { configCache.put("session", it) }
        // Stores the fetched list in both tiers under "all", as observeStreams does.
        refreshStreams(DEFAULT_CATEGORY).onSuccess {
            val list = ArrayList(it)
            cacheStreams(DEFAULT_CATEGORY, list, streamsHash(list))
        }
    }

    /** The category prefetch the StreamFree tab started last (cancelled by the next selection). */
    var pendingJob: Job? = null

    /** The repository's own scope (IO, supervisor), where prefetches run. */
    val scope: CoroutineScope get() = appScope
}
