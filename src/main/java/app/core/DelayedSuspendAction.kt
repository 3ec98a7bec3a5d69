/*
 * Returns a suspend lambda that reloads fresh repository data for the given value.
 */
package app.core

internal fun InboxViewModel.refresh(value: Long): suspend () -> Any? = {
    repository.loadFresh(value)
}
