// Names the first commit's components-update dialog (DelayHelper.showComponentsUpdate) calls and that exist nowhere,
// written from those calls: its state reads, restart and button actions on UpdateCheckState, the progress bar, the
// buttons (their labels are ScreenContentLambda2's cases 13 and 14).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velranix.app.R
import kotlinx.coroutines.flow.StateFlow


/** A StateFlow read as Compose state (collectAsState). */
object StateFlowUtils {
    @JvmStatic fun observeState(flow: StateFlow<*>, composer: Composer): MutableState<*> = ComposeStates.collectAsState(flow, composer)
}

/** The dialog's restart: composes showComponentsUpdate again with the same arguments (tags 0-2 are its three exits). */
class ComposeRetryLambda(
    private val tpg: UpdateCheckState, private val ffs: FfmpegInstaller, private val onApply: Function1<*, *>,
    private val changed: Int, private val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DelayHelper.showComponentsUpdate(tpg, ffs, onApply, composer, RuntimeHelpers.updateChangedFlags(changed or 1))
}

/** The dialog's back (kind 0) and "later" (kind 1) actions: both dismiss the pending update. */
class ComposeCallbackLambda(private val tpg: UpdateCheckState, private val kind: Int) : () -> Unit {
    override fun invoke() = tpg.dismiss()
}

/** Kind 3: the progress bar's fraction, the state's percentage over 100. */
class MutableStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Float {
    override fun invoke(): Float = ((state.value as? Number)?.toFloat() ?: 0f) / 100f
}

/** LinearProgressIndicator with the given progress and colour. */
object ProgressBars {
    @JvmStatic fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gap: Float, unused: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        LinearProgressIndicator(progress = { (progress() as Number).toFloat() }, modifier = modifier ?: Modifier, color = Color(color.toULong()))
    }
}

/** The receiver the button hands its content (the labels read it as a Surface's scope). */
private object ButtonSurfaceScope : SurfaceScope

/** A button: its content on the container colour, clickable. */
object ComposeButton {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, a2: Any?, enabled: Boolean, a4: Float, a5: Any?, colors: ColorUtils?,
        a7: Any?, a8: Any?, a9: Any?, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        val isEnabled = if (defaults and 8 != 0) true else enabled
        val shaped = (modifier ?: Modifier).background(Color((colors?.value ?: Palette.buttonBackground).toULong()), CornerShapes.of(8f))
        Box(shaped.clickable(enabled = isEnabled) { onClick() }) { content(ButtonSurfaceScope, currentComposer, 0) }
    }
}

/** The update dialog's button labels: the first commit's surfaces, "later" in the body colour, "update now" in the accent colour. */
object UpdateButtonContents {
    @JvmField val secondaryContent: Function3<Any?, Composer, Int, Unit> = ScreenContentLambda2.updateLaterSurface as Function3<Any?, Composer, Int, Unit>
    @JvmField val applyContent: Function3<Any?, Composer, Int, Unit> = ScreenContentLambda2.updateNowSurface as Function3<Any?, Composer, Int, Unit>
}
