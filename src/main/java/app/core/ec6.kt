/*
 * Exposes four Compose semantics action keys as static fields so Java code can read them directly;
 * each field holds the library's own key object.
 */
package app.core

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Shrunk name for SemanticsActions' keys: hands on to them. */
object ec6 {
    /**
     * Each key's action takes no arguments and returns whether it was handled.
     */
    @JvmField val h: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
    @JvmField val t: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Expand
    @JvmField val u: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Collapse
    @JvmField val v: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Dismiss
}
