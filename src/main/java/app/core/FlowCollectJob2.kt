/*
 * Runs one PagingLoader load over start..end with a CollectWindow and the pager's current
 * lastPage.
 */
package app.core

class FlowCollectJob2(
    private val pager: ChannelPager,
    private val start: Int,
    private val end: Int
) : suspend (PagingScope) -> Unit {
    override suspend fun invoke(scope: PagingScope) {
        // Throws if the pager state isn't a FlowState.
        val lastPage = (pager.state.value as FlowState).lastPage
        PagingLoader.load(CollectWindow(scope, pager, 1), start, end, 100, lastPage)
    }
}
