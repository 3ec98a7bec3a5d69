// PlayerActivity's content, written from its caller (PlayerActivity.onCreate: kind 1): kind 1 is the app's theme around kind 0,
// kind 0 the activity's video (its video_url) full screen, as the first commit's UrlVideoPlayer plays it: one ExoPlayer made on
// first composition (playing at once, no repeat) and handed to the activity, which pauses, resumes and releases it; the view is
// the app's TextureView PlayerView layout (player_texture_view, PlayerSurface's default).
package app.core

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.velranix.app.R
import com.velranix.app.presentation.player.PlayerActivity

class PlayerContentLambda(private val url: String, private val activity: PlayerActivity, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            composeIn(composer) { UrlVideoPlayer(url) { player -> activity.player = player } }
        } else {
            AppTheme.wrap(ComposableLambdas.rememberComposableLambda(-1409520713, PlayerContentLambda(url, activity, 0), composer), composer, 6)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun composeIn(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)
}

/** Plays [url] full screen; [onPlayerCreated] gets the player once it is made. */
@Composable
private fun UrlVideoPlayer(url: String, onPlayerCreated: (ExoPlayer) -> Unit) {
    val context = LocalContext.current
    // Made on first composition only: a later url is not loaded into it.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItems(listOf(MediaItem.fromUri(url)))
            prepare()
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
        }
    }
    DisposableEffect(player) {
        onPlayerCreated(player)
        onDispose { }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { viewContext ->
                (LayoutInflater.from(viewContext).inflate(R.layout.player_texture_view, null) as PlayerView).also { it.player = player }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = player },
        )
    }
}
