// What the player's left-out cases name that exists nowhere, written from their calls.
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The player surface's icon button content (ComposeContentLambda2 0-2): material3's Icon(icon, label, modifier, tint). */
object ProgressBarComposable {
    @JvmStatic fun ProgressBar(icon: ImageVector, label: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon, label, modifier, tint, composer, changed, defaults)
}

/**
 * The player settings' tunneling switch (ScopedLambda kind 1 launches kind 6 on the player's scope): stores the choice in
 * the player settings store, which the player reads when it builds its ExoPlayer (PlayerManager.settingsConfig).
 */
class SuspendBlock3(private val owner: Any?, private val value: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = owner as PlayerManager
        ChannelsPlayMode.dataStore(manager.application).edit { it[MediaUtils.tunnelingEnabledKey] = value as Boolean }
    }
}

/** An action's state as PlaybackTaskCoroutine labels 3 and 4 read it: whether it runs, whether it was handled, and the target it opens. */
class ActionUiState(@JvmField val inProgress: Boolean, @JvmField val handled: Boolean, @JvmField val target: String?)

/** Opens an action's target (a link) in the app that shows it (PlaybackTaskCoroutine labels 3 and 4). */
object ContextActions {
    @JvmStatic fun open(context: Context, target: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
