package app.core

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
        }
        val target = focusTargets[index]
        // An index without a focus target is still selected and scrolled to.
        if (target != null) {
            onFocus(target)
        }
    }
}
