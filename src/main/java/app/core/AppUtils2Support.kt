// Composable-call helpers of AppUtils2's screens: its dialog callbacks and dialog options, and the write-only
// restart-scope block (AppUtils2's restart lambdas sit at the end of AppUtils2.kt).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** The block a restart scope runs to recompose its group (ScopeUpdateScope.updateScope); it can only be set. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block can only be set")
    set(value) = updateScope(value)

/** The back handler's callback: runs onDismiss. */
class DismissCallback(private val kind: Int, private val onDismiss: Action0) : () -> Unit {
    override fun invoke() = onDismiss()
}

/** The dialog's onDismissRequest: runs onDismiss only while the dialog is dismissible. */
class DismissRequestBlock(private val dismissible: Boolean, private val onDismiss: Action0, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (dismissible) onDismiss()
    }
}

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy = Inherit, usePlatformDefaultWidth,
 * decorFitsSystemWindows); mask bits 0, 1, 3, 4 leave those at their default true.
 */
fun DialogOptions(
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    usePlatformDefaultWidth: Boolean,
    decorFitsSystemWindows: Boolean,
    mask: Int,
): DialogProperties = DialogProperties(
    if (mask and 1 != 0) true else dismissOnBackPress,
    if (mask and 2 != 0) true else dismissOnClickOutside,
    SecureFlagPolicy.Inherit,
    if (mask and 8 != 0) true else usePlatformDefaultWidth,
    if (mask and 16 != 0) true else decorFitsSystemWindows,
)

/** The in-app dialog's default onPollSubmit (the parameter was not passed): does nothing. */
class DefaultPollHandler(private val kind: Int, private val marker: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(optionId: Any?, answer: Any?) {
    }
}
