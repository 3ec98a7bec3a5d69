// PlayerActivity's content, written from its caller (PlayerActivity.onCreate: kind 1): kind 1 is the app's theme around kind 0,
// kind 0 the activity's video (its video_url) full screen through the first commit's UrlVideoPlayer (EpisodeComposables): one
// ExoPlayer made on first composition (playing at once, no repeat) and handed to the activity, which pauses, resumes and releases it.
package app.core

import androidx.compose.runtime.Composer
import com.velranix.app.presentation.player.PlayerActivity

class PlayerContentLambda(private val url: String, private val activity: PlayerActivity, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            UrlVideoPlayer(url, { player -> activity.player = player }, composer, 0)
        } else {
            AppTheme.wrap(ComposableLambdas.rememberComposableLambda(-1409520713, PlayerContentLambda(url, activity, 0), composer), composer, 6)
        }
    }
}
