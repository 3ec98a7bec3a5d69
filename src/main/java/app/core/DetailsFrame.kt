// The "details" route's screen frame (DetailsScreens, UiHelpers3.SeriesDetailScreen): loading and error states, back to leave, and the detail rows (SeriesDetailContent, built by the caller from the remembered scroll state, focus targets, scope and play request; they scroll themselves).
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/** What the frame hands the caller to build the rows with. */
class DetailsFrameParts(
    @JvmField val scrollState: ScrollState,
    @JvmField val focus: List<FocusRequester>,
    @JvmField val scope: CoroutineScope,
    @JvmField val playRequest: MutableState<Any?>,
)

@Composable
fun DetailsFrame(isLoading: Boolean, hasDetail: Boolean, error: String?, onBack: () -> Unit, rows: (DetailsFrameParts) -> Any?) {
    BackHandler(onBack = onBack)
    if (!hasDetail) {
        if (isLoading) LoadingIndicator(Modifier.fillMaxSize().background(Color.Black))
        else emptyMessage(error ?: "Nothing to show", Modifier.fillMaxSize().background(Color.Black))
        return
    }
    val scrollState = rememberScrollState()
    val focus = remember { List(6) { FocusRequester() } }
    val scope = rememberCoroutineScope()
    val playRequest = remember { mutableStateOf<Any?>(null) }
    val content = remember(scrollState, focus, scope, playRequest) { DetailsFrameParts(scrollState, focus, scope, playRequest) }
    // The rows scroll themselves (verticalScroll on the given scroll state); the frame only gives them the screen.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        @Suppress("UNCHECKED_CAST")
        (rows(content) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}
