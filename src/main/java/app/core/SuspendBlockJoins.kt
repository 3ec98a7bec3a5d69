// The names SuspendBlock and SuspendBlock2 use for app and library classes, and the small pieces their setting writers call.
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.service.AppUpdateDownloadService
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The setting enums under the names of SuspendBlock's cases 21 and 22: each case hands its
 * value to the SuspendBlock2 (NodeUpdateFn) case that stores that enum, and the settings screen's
 * writers (SettingAdapter, BoundFunctionAdapter) and SettingsUiState name the same settings.
 */

/** The movie open mode (SuspendBlock case 21, SuspendBlock2 case 26). */
typealias ViewOption = MovieOpenMode

/** The subtitle background style (SuspendBlock case 22, SuspendBlock2 case 27). */
typealias StreamOption = SubtitleBackground

/** BitrateController's combined inputs (SuspendBlock case 0): data saver snapshot, reason, network snapshot. */
typealias NetworkTuple = Triple<Any?, Any?, Any?>

/** The data saver snapshot as SuspendBlock case 0 names the first input. */
typealias BandwidthEstimate = DataSaverSnapshot

/** BitrateController.evaluate in the continuation-passing form SuspendBlock case 0 calls. */
fun evaluateBitrate(
    controller: BitrateController,
    settings: DataSaverSnapshot,
    reason: Token?,
    network: NetworkType,
    continuation: Continuation<Any?>,
): Any? = (suspend { controller.evaluate(settings, reason, network) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * The player settings holder as SuspendBlock's setting writers (cases 16, 20-24, 26) read it from
 * SettingsViewModel: the context that opens ChannelsPlayMode's store.
 */
class SettingsStoreAccess(@JvmField val context: Context)

/** The appearance settings (DataStoreProvider's store, and the theme's SharedPreferences copy) the setting writers (SuspendBlock cases 15, 17, 25) use. */
val SettingsViewModel.appSettings: AppearanceSync
    get() = AppearanceSync(context)

/** The player settings (ChannelsPlayMode's store) as the setting writers (SuspendBlock cases 16, 20-24, 26) open them. */
val SettingsViewModel.channelSettings: SettingsStoreAccess
    get() = SettingsStoreAccess(context)

/** The live TV settings the setting writers (SuspendBlock cases 18, 19) use. */
val SettingsViewModel.liveTvSettings: LiveTvPreferences
    get() = LiveTvPreferences(context)

/** Stores the live TV channel layout by name (SuspendBlock case 18; the key SuspendBlock2 case 12 writes). */
fun LiveTvPreferences.saveLayout(layout: LiveTvChannelLayout, continuation: Continuation<Any?>): Any? =
    (suspend { LiveTvPreferences.dataStore(context).edit { it[LiveTvPreferences.channelLayoutKey] = layout.name } })
        .startCoroutineUninterceptedOrReturn(continuation)

/** The preference edit of SuspendBlock case 26: MediaTaskContinuation kind 0 stores the video decoder mode by name. */
class DecoderModeEdit(
    private val mode: VideoDecoderMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Called by DataStore's edit with the preferences to change. */
    override fun invoke(prefs: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { MediaTaskContinuation(0, prefs, mode).run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The update service's HTTP client under the name SuspendBlock2 case 0 reads. */
val AppUpdateDownloadService.okHttpClient: OkHttpClient
    get() = httpClient

/*
 * SuspendBlock case 3 is the search rank load (SearchViewModel's ResultsTask kind 3 runs the same
 * steps): its "radio" names are the movie rank's fields and calls.
 */

/** A copy with the rank fields (isLoadingRank, movieRank, rankError) changed, under SuspendBlock case 3's names. */
fun SearchUiState.copy(
    isLoadingRadio: Boolean = isLoadingRank,
    radioRank: MovieSearchRankData? = movieRank,
    radioError: String? = rankError,
): SearchUiState = SearchUiState(
    selectedCategory, query, isLoading, isLoadingMore, isRefreshing, movieResults, channelResults, radioResults,
    suggestions, isLoadingRadio, radioRank, radioError, hasMore, currentPage, totalResults, error, hasSearched,
    isLoadingFilters, genreOptions, yearOptions, selectedGenreId, selectedYearId, filterChannelId, isFilterBrowse,
    lastFocusedResultId, pendingPlayerRestore,
)

/** The last search rank (rankMemory, under "movie_rank") as SuspendBlock case 3 reads it. */
val ContentCacheRepository.cache: TtlCache<String, Any>
    get() = rankMemory

/**
 * The search rank fetch of SuspendBlock case 3, kept in rankMemory on success. Returned at once it is
 * the rank or a failure (ResultWrapper.exceptionOrNull finds it); after a suspension the block is
 * resumed with a ResultWrapper of the same.
 */
fun ContentCacheRepository.fetchMovieRank(continuation: Continuation<Any?>): Any? {
    val wrapped = Continuation<Any?>(continuation.context) { result -> continuation.resumeWith(result.map { ResultWrapper(it) }) }
    return (suspend { loadMovieRank() }).startCoroutineUninterceptedOrReturn(wrapped)
}

private suspend fun ContentCacheRepository.loadMovieRank(): Any? = try {
    val body = upstream.requestData("subj", "GET", "/wefeed-mobile-bff/subject-api/search-rank/v2", mapOf("rankId" to ""))
    val rank = gson.fromJson(body, MovieSearchRankData::class.java) ?: throw IllegalStateException("No ranking data")
    rankMemory.put("movie_rank", rank)
    rank
} catch (e: Exception) {
    if (e is kotlinx.coroutines.CancellationException) throw e
    ResultKt.createFailure(e)
}

/** The user-facing text of a failure, under the name SuspendBlock case 3 calls. */
object ErrorMessages {
    fun describe(error: Throwable): String = HttpUtils.getSafeErrorMessage(error)
}
