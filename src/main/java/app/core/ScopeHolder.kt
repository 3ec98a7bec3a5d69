package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/**
 * R8-merged name: the in-app dialog view model (MainNavigation, PasscodeKeypad) and, in its
 * companion, the process-wide scope that the application launches its push setup in.
 */
class ScopeHolder : ViewModel() {
    companion object {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        @JvmField
        val scope: CoroutineScope = GlobalScope
    }
}
