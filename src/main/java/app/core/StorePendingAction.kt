package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * IncidentReporter's preferences edit (kind 1, the only one written): keeps an unsent incident
 * report's payload under IncidentReporter.pendingPayloadKey for a later attempt.
 */
class StorePendingAction(
    private val kind: Int,
    private val payload: String,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences): Any? {
        prefs[IncidentReporter.pendingPayloadKey as Preferences.Key<String>] = payload
        return Unit
    }
}
