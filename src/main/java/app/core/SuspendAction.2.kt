package app.core

import kotlinx.coroutines.withContext

/**
 * Mode 0 runs a DataStoreWriter and mode 1 loads the inbox. Any other mode treats source as a
 * TextFieldManager.
 */
class SuspendAction(

    val source: Any?,

    val mode: Int

) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> (source as DataStoreWriter)()
            1 -> (source as InboxViewModel).repository.load()
            else -> {
                val machine = source as TextFieldManager
                // The pending request is taken only once the manager is idle.
                machine.awaitIdle()
                val request = TextFieldManager.takePending(machine)
                if (request != null) {
                    val text = request.first as String
                    val cursor = request.second as SelectionRange
                    val searchState = machine.search
                    if (searchState != null) {
                        // nothing to run for an empty text or a collapsed selection
                        if (text.length != 0 && !cursor.collapsed) {
                            val search = SearchBlock(cursor, text, null, searchState)
                            // The search runs on the search state's own context, not the caller's.
                            withContext(searchState.context, TaskRunner3(searchState, search, null))
                        }
                    }
                }
                // settled is set even when there was no request or no search ran.
                machine.settled = true
                Unit
            }
        }
    }
}
