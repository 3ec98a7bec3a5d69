/*
 * Turns server-sent action strings into navigation routes, intents or caller callbacks, and builds
 * log text and share intents for the rest of the app. navigateFromAction is the hub: it lowercases
 * the action type, trims the value, and sends each case to a NavController route, the handed-in
 * activity, or the caller's onChannelClick and onPlayStream hooks, which receive the navigation as
 * a lambda to run. The logging helpers all format strings for debugLog, and the tab, tab-operating
 * and raw JSON loggers are built on logDebug. fetchShareMessage, the only instance method, fetches
 * text that shareApp can send, and shareApp falls back to a string resource.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.NavController
// navigateFromAction's "mainViewModel" is the activity its callers hand over (ButtonActionCallback, the inbox click): it starts open_url's intent.
import androidx.activity.ComponentActivity as MainViewModel
import com.velranix.app.R
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieTabOperatingData
import com.velranix.app.data.dto.MovieTabResolver.INSTANCE as MovieTabResolver
import com.velranix.app.data.dto.displayTitle
import java.util.Locale
import kotlin.math.min

/**
 * The server-action table (navigateFromAction), sharing and the app's log helpers. The library copies that the
 * first commit merged into this class under the same name (text boundaries, equality policies, Media3 metadata
 * decoders, the DataStore preferences serializer) are kept in AppUtilsOutOfBuild.kt, out of the build.
 */
class AppUtils(private val kind: Int) {

    companion object {
        /**
         * Closes a card body's last groups (CardContent): its optional line's replace group, then the column and the
         * box nodes it is in.
         */
        @JvmStatic
        fun saveComposerState(composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Boolean, endColumn: Boolean, endBox: Boolean) {
            // The replace group closes first and the column before the box because groups end in
            // the reverse of the order they were started. A flag set to false leaves that node
            // open for the caller to end.
            composer.endReplaceGroup()
            if (endColumn) composer.endNode()
            if (endBox) composer.endNode()
        }

        // Release builds strip the log output; only the message text is assembled.
        private fun debugLog(message: String) = Unit

        /**
         * Shows at most the first six channels as index:id:title, with titles cut to 24
         * characters, then counts the rest. Eight channels give a string ending ",+2 more]
         * total=8", and an empty list gives just "[]".
         */
        @JvmStatic
        fun describeChannels(channels: List<ChannelDto>): String {
            if (channels.isEmpty()) return "[]"
            val preview = channels.take(6).mapIndexed { index, dto ->
                "$index:id${dto.id}:${dto.displayTitle().take(24)}"
            }
            val more = if (channels.size > 6) ",+${channels.size - 6} more" else ""
            return "[" + preview.joinToString() + more + "] total=" + channels.size
        }

        /**
         * Builds "[tag] message | k=v, k2=v2", or "[tag] message" when extras is empty; a null tag
         * prints as "[null]".
         */
        @JvmStatic
        fun logInfo(tag: String?, message: String, extras: Map<String, Any?>) {
            debugLog(
                "[$tag] " + if (extras.isNotEmpty()) {
                    message + " | " + extras.entries.joinToString(", ") { "${it.key}=${it.value}" }
                } else {
                    message
                }
            )
        }

        /**
         * Uses the same layout as logInfo; every tab and JSON logger below goes through this
         * method.
         */
        @JvmStatic
        fun logDebug(tag: String?, message: String, extras: Map<String, Any?>) {
            debugLog(
                "[$tag] " + if (extras.isNotEmpty()) {
                    message + " | " + extras.entries.joinToString(", ") { "${it.key}=${it.value}" }
                } else {
                    message
                }
            )
        }

        /**
         * Action types that match no branch do nothing. "open_receiver" calls openReceiverSettings
         * when one is passed and navigates to settings only when it is null, because invoke
         * returns Unit, which is never null. "open_url" starts an ACTION_VIEW intent in a new task
         * from the given activity; if no app can handle it, the ActivityNotFoundException is
         * swallowed and nothing happens.
         */
        @JvmStatic
        fun navigateFromAction(
            actionType: String, actionValue: String?, navController: NavController, mainViewModel: MainViewModel,
            openReceiverSettings: (() -> Unit)? = null, actionArgs: Map<String, String>? = null,
            onChannelClick: (String, () -> Unit) -> Unit, onPlayStream: (() -> Unit) -> Unit
        ) {
            // Lowercasing makes matching case-insensitive: type "Movie" with value " 42 "
            // navigates to details/42/movie after trimming.
            val normalizedType = actionType.lowercase()
            // A null value becomes empty, so each value-taking branch treats null and blank alike.
            // Movie and radio then fall back to their list screens, while series, play, webview
            // and open_url do nothing. A blank "channel" skips the hooks and reaches the when,
            // which has no channel branch.
            val safeValue = actionValue?.trim() ?: ""
            // The hooks get the navigation as a lambda, so nothing navigates unless the caller
            // invokes it. Uri.encode keeps an id containing slashes or spaces inside one route
            // segment.
            if (normalizedType == "channel" && safeValue.isNotBlank()) onChannelClick(safeValue) { navController.navigate("player/${Uri.encode(safeValue)}/${Uri.encode("live")}") { launchSingleTop = true } }
            else when (normalizedType) {
                "play_url", "direct_play", "open_player" -> if (safeValue.isNotBlank()) onPlayStream { navController.navigate("player/${Uri.encode(safeValue)}/${Uri.encode(actionArgs?.get("type") ?: "stream")}") { launchSingleTop = true } }
                "movie" -> if (safeValue.isNotBlank()) navController.navigate("details/${Uri.encode(safeValue)}/${Uri.encode("movie")}") { launchSingleTop = true } else navController.navigateToTab(NavItemType.MOVIES)
                "series" -> if (safeValue.isNotBlank()) navController.navigate("details/${Uri.encode(safeValue)}/${Uri.encode("series")}") { launchSingleTop = true }
                "radio" -> if (safeValue.isNotBlank()) navController.navigate("player/${Uri.encode(safeValue)}/${Uri.encode("radio")}") { launchSingleTop = true } else navController.navigate("radio") { launchSingleTop = true }
                "open_receiver", "orizon_receiver", "receiver_settings" -> openReceiverSettings?.invoke() ?: navController.navigate("settings") { launchSingleTop = true }
                "open_settings", "settings" -> navController.navigate("settings") { launchSingleTop = true }
                "payment", "open_payment", "subscribe" -> navController.navigate("passcode?purpose=" + "payment") { launchSingleTop = true }
                "open_url" -> if (safeValue.isNotBlank()) try { mainViewModel.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(safeValue)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }) } catch (e: ActivityNotFoundException) { }
                "open_webview", "webview" -> if (safeValue.isNotBlank()) onPlayStream { navController.navigate("webview-player?url=${Uri.encode(safeValue)}") { launchSingleTop = true } }
                "my_stuff", "mystuff" -> navController.navigateToTab(NavItemType.MY_STUFF)
                "livetv" -> navController.navigateToTab(NavItemType.LIVE_TV)
                "movies" -> navController.navigateToTab(NavItemType.MOVIES)
                "streamfree" -> navController.navigate("streamfree") { launchSingleTop = true }
                "downloads" -> navController.navigate("downloads") { launchSingleTop = true }
                "recent" -> navController.navigateToTab(NavItemType.RECENT)
                "search" -> navController.navigateToTab(NavItemType.SEARCH)
                "none", "dismiss", "dismissed" -> Unit
            }
        }

        /**
         * With null data every key still logs: tabCount 0, picked fields "null", the likely-movie
         * score false and candidateOrder null. At most five candidates are listed, joined by " >
         * ".
         */
        @JvmStatic
        fun logBottomTabs(data: MovieBottomTabsData?, fromCache: Boolean) {
            val tabList = data?.tabList ?: emptyList()
            val moviesTab = data?.moviesTab
            logDebug(
                "bottom-tab", "received", mapOf(
                    "fromCache" to fromCache,
                    "tabCount" to tabList.size,
                    "tabs" to tabList.joinToString(" | ") { "${it.tabId}:${it.name}" },
                    "pickedTabId" to (moviesTab?.tabId ?: "null"),
                    "pickedName" to (moviesTab?.name ?: "null"),
                    "pickedScoreLikelyMovie" to
                        (if (moviesTab != null) MovieTabResolver.isLikelyMovieCatalogue(moviesTab) else false),
                    "candidateOrder" to data?.moviesTabCandidates?.take(5)?.joinToString(" > ") { "${it.tabId}:${it.name}" }
                )
            )
        }

        /**
         * Logs the size line first, then the payload in chunks. A 7200-character payload gives
         * raw[0] and raw[1] of 3500 characters and raw[2] of 200. An empty string logs only the
         * size line.
         */
        @JvmStatic
        fun logRawJson(tag: String?, json: String) {
            // The reported size is the string's character count.
            logDebug(tag, "raw bytes=${json.length}", emptyMap())
            if (json.isNotEmpty()) {
                // Emit the payload in chunks of at most 3500 characters.
                var index = 0
                var start = 0
                while (start < json.length) {
                    val end = min(start + 3500, json.length)
                    val chunk = json.substring(start, end)
                    debugLog("[$tag] raw[$index]=$chunk")
                    index++
                    start = end
                }
            }
        }

        /**
         * Logs one summary line, then one line per block with its first three subject titles,
         * where null titles show as empty. The raw JSON goes last, through logRawJson, unless it
         * is null or blank.
         */
        @JvmStatic
        fun logTabOperating(tabId: String?, data: MovieTabOperatingData?, rawJson: String?, fromCache: Boolean) {
            val blocks = data?.blocks ?: emptyList()
            // A block whose subjects list is null counts as zero.
            val totalSubjects = blocks.sumOf { it.subjects?.size ?: 0 }
            logDebug(
                "tab-operating", "received", mapOf(
                    "fromCache" to fromCache,
                    "tabId" to tabId,
                    "blocks" to blocks.size,
                    "totalSubjects" to totalSubjects
                )
            )
            blocks.forEachIndexed { index, block ->
                val subjects = block.subjects ?: emptyList()
                val sample = subjects.take(3).joinToString { it.title.orEmpty() }
                logDebug(
                    "tab-operating", "block", mapOf(
                        "i" to index,
                        "type" to block.type,
                        "title" to block.title,
                        "subjects" to subjects.size,
                        "banners" to (block.banner?.banners?.size ?: 0),
                        "sample" to sample
                    )
                )
            }
            if (rawJson != null && !rawJson.isBlank()) {
                logRawJson("tab-operating", rawJson)
            }
        }

        /**
         * The when has no else, so a new NavItemType value needs a route here before this
         * compiles. launchSingleTop stops a repeated tap on the current tab from stacking another
         * copy.
         */
        @JvmStatic
        fun NavController.navigateToTab(tab: NavItemType) {
            val route = when (tab) {
                NavItemType.LIVE_TV -> "livetv"
                NavItemType.MOVIES -> "movies"
                NavItemType.RADIO -> "radio"
                NavItemType.RECENT -> "recent"
                NavItemType.MY_STUFF -> "mystuff"
                NavItemType.STREAMFREE -> "streamfree"
                NavItemType.SEARCH -> "search"
            }
            navigate(route) { launchSingleTop = true }
        }

        @JvmStatic
        fun shareApp(context: Context, shareMessage: String?) {
            // A null or blank message falls back to the no-URL string resource.
            val text = shareMessage?.takeIf { !it.isBlank() }
                ?: context.getString(R.string.settings_share_message_no_url)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.settings_share_subject))
                putExtra(Intent.EXTRA_TEXT, text)
                // NEW_TASK lets the share chooser start even when the context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // runCatching drops any launch failure, so in that case sharing silently does nothing.
            runCatching {
                context.startActivity(
                    Intent.createChooser(intent, context.getString(R.string.settings_share_chooser))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        // The selected language is not used; the app locale is always English.
        @JvmStatic
        fun applyAppLanguage(language: AppLanguage) {
            Locale.setDefault(Locale.forLanguageTag("en"))
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
        }

    }

    /**
     * Returns appMessage only when the response is successful, has a body whose success flag is
     * true, and the message is non-blank. Every other outcome gives null, including any exception
     * other than cancellation.
     */
    suspend fun fetchShareMessage(service: ApiService): String? {
        try {
            val response = service.getShareConfig(15, "org.example.player")
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                val appMessage = body.data?.appMessage
                if (appMessage != null && !appMessage.isBlank()) {
                    return appMessage
                }
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops, rather than reading null as
            // if the request had failed.
            throw e
        } catch (e: Exception) {
            return null
        }
        return null
    }
}
