// The LaunchedEffect block SettingsTabContent runs when the privacy (kind 1) or family (kind 2) page is selected
// while its extra page is not open (showExtra false): written from that caller, which is all the first commit has of
// it. The page's own PIN check is not passed here: the locked page is left for the overview (ordinal 0), as a page's
// back action does (DismissActionLambda kinds 2..14).
package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelHolder(
    private val showExtra: MutableState<Any?>,
    private val showPayment: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1, 2 -> if (showExtra.value != true) {
                showPayment.value = false
                pageState.value = SettingsSection.values()[0]
            }
            else -> throw IllegalArgumentException("ViewModelHolder kind $kind")
        }
    }
}
