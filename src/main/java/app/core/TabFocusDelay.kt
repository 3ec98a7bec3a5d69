/*
 * Applies a timed change to a shared flag: variants 0 and 1 clear a non-null flag after 900 ms,
 * others set it true after 450 ms.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TabFocusDelay(private val variant: Int, private val flag: MutableState<Any?>) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                if (flag.value != null) {
                    delay(900)
                    // delay is cancellable, so a cancelled coroutine leaves the flag unchanged.
                    flag.value = null
                }
            }

            1 -> {
                if (flag.value != null) {
                    delay(900)
                    flag.value = null
                }
            }

            else -> {
                delay(450)
                flag.value = true
            }
        }
    }
}
