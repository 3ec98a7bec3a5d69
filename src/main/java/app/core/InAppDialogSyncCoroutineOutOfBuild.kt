// The member of InAppDialogSyncCoroutine left out of the build: it collects `holder.source.results` (ScopeHolder has no
// `source`; nothing in the first commit says what it is) into DispatchingCollector kind 3, which refreshes a
// SessionRefresher's session id (SessionRefresher exists nowhere in the first commit); nothing calls it.
package app.core

class InAppDialogSyncCoroutine(
    private val holder: ScopeHolder
) {
    suspend fun collectUpdates() {
        holder.source.results.collect(DispatchingCollector(3, holder))
    }
}
