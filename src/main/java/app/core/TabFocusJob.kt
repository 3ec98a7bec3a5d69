package app.core

// The tab row's Compose list state and the remembered selected tab index.
import androidx.compose.foundation.lazy.LazyListState as TabListState
import androidx.compose.runtime.MutableIntState as SelectedTabState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class TabFocusJob(
    private val index: Int,
    private val listState: TabListState,
    private val focusTargets: Map<Int, FocusRequesterTarget>,
    private val selection: SelectedTabState,
    private val onFocus: (FocusRequesterTarget) -> Unit
) {
    suspend fun run() {
        // Selection is set before scrolling, so it stays even if scrolling throws.
        selection.select(index)
        try {
            listState.scrollTo(index)
        } catch (e: Exception) {
            // Scrolling failures do not prevent the focus change
            // A cancelled job stops here; a scroll interrupted by another one still focuses.
            currentCoroutineContext().ensureActive()
        }
        val target = focusTargets[index]
        // An index without a focus target is still selected and scrolled to.
        if (target != null) {
            onFocus(target)
        }
    }
}

/** Selects the tab at [index]. */
private fun SelectedTabState.select(index: Int) {
    intValue = index
}

/** Scrolls the tab row to the tab at [index]. */
private suspend fun TabListState.scrollTo(index: Int) = scrollToItem(index)
