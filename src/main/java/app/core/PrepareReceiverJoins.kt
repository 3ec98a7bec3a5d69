package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velranix.app.R
import com.velranix.app.core.receiver.Rws
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The media tool as PrepareReceiverContent reads it: the installer's running flag, its percent and the installed binary. */
class PrepareTool(private val installer: FfmpegInstaller) {
    @JvmField val running: StateFlow<Boolean> = installer.installingState
    @JvmField val progress: StateFlow<Int> = installer.progressState
    fun prepared(): File? = installer.getInstalledBinary()
}

/** The relay session (StreamSession) as PrepareReceiverContent reads it: stopping, start-up progress and phase. */
class SetupSession(session: StreamSession) {
    @JvmField val stopping: StateFlow<Boolean> = session.readonlyStopping
    @JvmField val progress: StateFlow<ProgressState> = session.readonlyProgress
    @JvmField val state: StateFlow<PlaybackState> = session.readonlyState
}

/** The background preparation (PrepareBackground) with the overlay's hidden flag, set when the user continues in background. */
class SetupController(@JvmField val background: PrepareBackground) {
    @JvmField val hidden = MutableStateFlow(false)
}

/** The overlay's continue-in-background action: hides the prepare overlay while the preparation goes on. */
class CancelLambda(
    private val controller: SetupController,
    private val context: Context,
    private val session: SetupSession?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controller.hidden.value = true
    }
}

/** PrepareReceiverContent's restart: composes it again with the same arguments. */
class PrepareRestart(
    private val tool: PrepareTool,
    private val rws: Rws?,
    private val session: SetupSession?,
    private val controller: SetupController?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StreamfreeUtilKt.PrepareReceiverContent(tool, rws, session, controller, composer, changed or 1)
    }
}

/**
 * The phone prepare overlay (TextKt2.progressOverlay; on TV UiParts.tvOverlay draws the first commit's, ComposeLambda4 kind 2): the title and subtitle (the default
 * prepare strings when blank), the percent and its bar, and, given [onCancel], a continue-in-background button.
 */
@Composable
fun PrepareOverlay(state: ProgressState, modifier: Modifier, onCancel: (() -> Unit)?) {
    Box(modifier.background(Color.Black.copy(alpha = 0.85f)), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(state.title.ifBlank { stringResource(R.string.tool_prepare_title) }, color = Color.White)
            Text(state.subtitle.ifBlank { stringResource(R.string.tool_prepare_subtitle) }, color = Color.White)
            val percent = state.percent.coerceIn(0, 100)
            Text("$percent%", color = Color.White)
            LinearProgressIndicator(progress = { percent / 100f }, modifier = Modifier.fillMaxWidth())
            if (onCancel != null) {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.update_continue_background)) }
                Text(stringResource(R.string.tool_prepare_continue_background_hint), color = Color.White)
            }
        }
    }
}
