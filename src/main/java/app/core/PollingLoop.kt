package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import androidx.datastore.preferences.core.MutablePreferences as Preferences
import app.core.PollingKeys as PreferenceKeys

internal class PollingLoop(
    private val kind: Int,
    private val scope: Any,
    private var index: Int,
) {
    suspend fun run(): Any? {
        when (kind) {
            // kind 0: keeps handing the callback to the context's clock while the scope is active.
            0 -> {
                val activeScope = scope as CoroutineScope
                // The activity check runs once per pass, so the loop ends only after an await
                // returns once the job is no longer active.
                while (JobGuard.isActive(activeScope.coroutineContext)) {
                    // A fresh callback is created for every pass.
                    val callback = MultiCaseFunction(1)
                    ActionModeIds.forContext(currentCoroutineContext()).await(callback)
                }
                return Unit
            }
            // kind 1: stores the index under its preference key.
            else -> {
                // Any kind other than 0 lands here and needs a Preferences scope.
                val prefs = scope as Preferences
                prefs.set(PreferenceKeys.indexKey, index)
                return Unit
            }
        }
    }
}
