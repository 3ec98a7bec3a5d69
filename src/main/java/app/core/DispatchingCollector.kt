@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // kind 5 reads the sheet state (SheetVisibility)

package app.core

import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.onesignal.OneSignal
import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.StreamfreeConfigData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Each instance handles one kind of emission: kind decides how target and value are cast, so a
 * kind paired with the wrong target or value type throws ClassCastException.
 */
class DispatchingCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0-4, 6-11 and 13-17 are kept in DispatchingCollectorOutOfBuild.kt (excluded): nothing in the
            // build constructs them and they name classes and members that exist nowhere in the app.
            5 -> if (value as SheetVisibility == SheetVisibility.Hidden) {
                @Suppress("UNCHECKED_CAST")
                val callback = (target as MutableState<*>).value as () -> Unit
                callback()
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = value as List<MyStuffEntity>
                (target as DraftStore).uiState.update { state ->
                    state.copy(savedSubjectIds = entries.map { it.subjectId }.toSet())
                }
            }
        }
    }
}
