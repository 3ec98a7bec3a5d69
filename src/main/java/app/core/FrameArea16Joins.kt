// What the main frame's and settings' first-commit parts name that exists nowhere (issues 20 and 21), written from
// their callers.
package app.core

import androidx.compose.runtime.MutableState

/**
 * The phone payment sheet's pending result as the plan pick clears it (LambdaDispatcher kind 6: set(null) before the
 * chosen plan and method are stored): a remembered state slot.
 */
class SettingsPaymentHolder(private val state: MutableState<Any?>) {
    fun set(value: Any?) {
        state.value = value
    }
}
