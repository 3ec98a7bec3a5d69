package app.core

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** Shrunk name for KeyInputModifierKt (R8 merged RotateKt, requireView and an icon getter in): hands on to them. */
object v50 {
    /** Modifier.onPreviewKeyEvent. */
    @JvmStatic
    fun K(modifier: Modifier, onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onPreviewKeyEvent(onPreviewKeyEvent)

    /** Modifier.onKeyEvent. */
    @JvmStatic
    fun J(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKeyEvent)

    /** Modifier.rotate. */
    @JvmStatic
    fun P(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** The "save" icon of an unsaved title (Icons.Filled.Add: the tree keeps no path for it). */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Add

    /** DelegatableNode.requireView(). */
    @JvmStatic
    fun N(node: DelegatableNode): View = node.requireView()
}
