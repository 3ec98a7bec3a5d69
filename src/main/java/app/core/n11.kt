// Shrunk name for Compose runtime's StateFlow.collectAsState (SnapshotStateKt): hands on to it.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object n11 {
    /** flow.collectAsState(): the flow's value as State (the remembered MutableState that collection writes). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        call(composer) { (flow as StateFlow<Any?>).collectAsState() } as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
}
