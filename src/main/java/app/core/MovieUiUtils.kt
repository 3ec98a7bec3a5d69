// Holder of app helpers reached as MovieUiUtils (the decompiled name of a merged holder): download ids, and the main
// content's two frames that MainScreenContent draws (ContentScaffold, PlayerHost).
package app.core

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import com.velranix.app.core.receiver.Rws
import com.velranix.app.presentation.MainActivity

/** A download id taken apart: "ep_<subject>_s<season>_e<episode>_<quality>p" or "short_<subject>_e<episode>_<quality>p". */
data class ParsedDownloadId(
    val subjectId: String,
    val season: Int,
    val episode: Int,
    val quality: Int,
    /** True for a short's episode, which has no season. */
    val isEpisode: Boolean,
)

object MovieUiUtils {
    private val EPISODE_ID = Regex("^ep_(.+)_s(\\d+)_e(\\d+)_(\\d+)p$")
    private val SHORT_ID = Regex("^short_(.+)_e(\\d+)_(\\d+)p$")

    /** The parts of a download id that DownloadManager built, or null for any other text. */
    @JvmStatic
    fun parseDownloadId(downloadId: String): ParsedDownloadId? {
        EPISODE_ID.find(downloadId)?.groupValues?.let { g ->
            return ParsedDownloadId(g[1], g[2].toIntOrNull() ?: return null, g[3].toIntOrNull() ?: return null, g[4].toIntOrNull() ?: return null, false)
        }
        SHORT_ID.find(downloadId)?.groupValues?.let { g ->
            return ParsedDownloadId(g[1], 1, g[2].toIntOrNull() ?: return null, g[3].toIntOrNull() ?: return null, true)
        }
        return null
    }

    /** Modifier.background(color, shape) on a packed color (the passcode screen's backdrop). */
    @JvmStatic
    fun withBackgroundColor(modifier: Modifier2, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier2 =
        Modifier2Of(withBackgroundColor(modifier as androidx.compose.ui.Modifier, color, shape))

    @JvmStatic
    fun withBackgroundColor(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** Modifier.background(brush, shape, alpha): mask bit 2 leaves shape at RectangleShape, bit 4 alpha at 1. */
    @JvmStatic
    fun withBackgroundBrush(modifier: androidx.compose.ui.Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape?, mask: Int): androidx.compose.ui.Modifier =
        modifier.background(brush,
            if (mask and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape, 1f)

    /** withBackgroundColor under the name the main frame (InAppDialogScreen's split divider) calls. */
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        withBackgroundColor(modifier, color, shape)

    /**
     * The TV main content (MainScreenContent kind 0, written from that call): MainFrameContent with the media tool's
     * check state tpg, whose pending update onApplyComponents applies (MainActivityLambda 0), and MainActivity's update
     * callbacks (MainActivityAction 0-4, MainActivityLambda 1). It takes no open-receiver flag.
     */
    @JvmStatic
    fun ContentScaffold(
        activity: MainActivity, sessionManager: SessionManager2, cx: RootDetector, updateState: UpdateState, tpg: TpgService,
        ffs: FfmpegInstaller, rws: Rws, rmx: StreamSession, toolPrepareBackground: PrepareBackground,
        onApplyComponents: Function1<*, *>, onUpdateNow: Function0<*>, onLater: Function0<*>, onSnooze: Function1<*, *>,
        onInstall: Function0<*>, onOpenSettings: Function0<*>, onDismiss: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeIn(composer) {
        MainFrameContent(
            activity, sessionManager, cx, false, updateState, tpg as UpdateCheckState, ffs, rws, rmx, toolPrepareBackground,
            onApplyComponents, onUpdateNow, onLater, onSnooze, onInstall, onOpenSettings, onDismiss,
        )
    }

    /**
     * The phone main content (MainScreenContent kind 1, written from that call): MainFrameContent with the activity's
     * open-receiver flag and MainActivity's update callbacks (MainActivityAction 6-10, MainActivityLambda 2). The flag's
     * reset (MainActivityAction 5) is handed on to nothing: the main navigation takes the flag only.
     */
    @JvmStatic
    fun PlayerHost(
        activity: MainActivity, sessionManager: SessionManager2, cx: RootDetector, openReceiver: Boolean,
        @Suppress("UNUSED_PARAMETER") onReceiverOpened: Function0<*>, updateState: UpdateState, ffs: FfmpegInstaller,
        rws: Rws, rmx: StreamSession, toolPrepareBackground: PrepareBackground, onUpdateNow: Function0<*>,
        onLater: Function0<*>, onSnooze: Function1<*, *>, onInstall: Function0<*>, onOpenSettings: Function0<*>,
        onDismiss: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeIn(composer) {
        MainFrameContent(
            activity, sessionManager, cx, openReceiver, updateState, null, ffs, rws, rmx, toolPrepareBackground,
            null, onUpdateNow, onLater, onSnooze, onInstall, onOpenSettings, onDismiss,
        )
    }

    /** background(color, shape) on a Modifier2 chain (the TV inbox detail's screen). */
    @JvmStatic
    fun background(modifier: Modifier2, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier2 =
        Modifier2Of(background(modifier as androidx.compose.ui.Modifier, color, shape))
}
