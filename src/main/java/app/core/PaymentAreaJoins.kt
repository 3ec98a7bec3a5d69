package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What the phone payment sheets, the phone settings parts and the entry steps name that exists
// nowhere, written from their callers.

/** The payment controller's state as the phone sheet's steps write it (CatalogLoadCoroutine). */
internal val TvPaymentController.stateFlow: MutableStateFlow<PaymentUiState>
    get() = _state

/**
 * The relay's binaries as StreamSession's loops name them (SessionLoopCoroutine): preparing them
 * installs ffmpeg (FfmpegInstaller.ensureInstalled), and their state is the installer's flag.
 */
class BinaryManager(private val installer: FfmpegInstaller) {
    suspend fun prepare(): Boolean = installer.ensureInstalled()

    val state: StateFlow<Boolean> get() = installer.installingState
}

/**
 * A payment sheet section's state (PaymentSectionContent): whether the section is the chosen one, and what choosing it
 * does. Written from PaymentSectionContent, which only hands it on; nothing in the first commit builds one.
 */
class SectionState(selected: Boolean = false, val onSelect: () -> Unit = {}) {
    var selected by mutableStateOf(selected)
}

/** A payment section's shape (PaymentSectionContent hands it on to IntMath.PaymentSection). */
class SectionShape(val shape: Shape)

/** A payment section's colours: its container, the chosen section's container, and its content. */
class SectionColors(val container: Color, val selectedContainer: Color, val content: Color)

/** A payment section's label style. */
class SectionTextStyle(val style: TextStyle)

/** The phone payment sheet's composables under the name PaymentSectionContent calls them (IntMath). */
object IntMath {
    /**
     * One section of the phone payment sheet (PaymentSectionContent restarts it with these arguments): a surface of
     * [shape], [colors] and [elevation] (dp) showing [label] in [textStyle]; while [enabled], a click makes it the chosen
     * section and runs the state's choice. Written from its restart lambda's parameters: the first commit has no body.
     */
    @JvmStatic
    @Composable
    fun PaymentSection(
        state: SectionState,
        modifier: Modifier,
        shape: SectionShape,
        label: String,
        colors: SectionColors,
        textStyle: SectionTextStyle,
        elevation: Float,
        enabled: Boolean,
    ) {
        Surface(
            onClick = {
                state.selected = true
                state.onSelect()
            },
            modifier = modifier,
            enabled = enabled,
            shape = shape.shape,
            color = if (state.selected) colors.selectedContainer else colors.container,
            contentColor = colors.content,
            shadowElevation = elevation.dp,
        ) {
            Text(label, Modifier.padding(16.dp), style = textStyle.style)
        }
    }
}

/**
 * The phone settings screen's int states (SectionTransitionAction: the section index, its scroll, the settings version):
 * a MutableIntState, read as current.
 */
class IntStateHolder(value: Int) : MutableIntState by mutableIntStateOf(value) {
    val current: Int get() = intValue
}

/** kotlin.Pair under the name the settings' section log builds its fields with (SectionTransitionAction). */
class AnalyticsPair(@JvmField val first: String, @JvmField val second: Any?)

/** kotlin.collections.MapsKt.mapOf under the name SectionTransitionAction calls it, over AnalyticsPair. */
object MapsKt {
    @JvmStatic
    fun mapOf(pairs: Array<AnalyticsPair>): Map<String, Any?> = pairs.associate { it.first to it.second }
}

/** Focus to the shown section (CheckUtils.navigateSection): FocusRequester.requestFocus, which Java can't call by name. */
fun requestSectionFocus(focusRequester: androidx.compose.ui.focus.FocusRequester) {
    focusRequester.requestFocus()
}
