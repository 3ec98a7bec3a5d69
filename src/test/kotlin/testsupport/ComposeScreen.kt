package testsupport

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The activity's Compose semantics nodes (what a UI test reads), depth first. Robolectric's frames don't run
 * Compose's layout pass, so each root is measured and laid out first (lazy lists only compose what is laid out).
 */
@OptIn(InternalComposeUiApi::class)
private fun nodes(activity: Activity): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
    fun find(view: View) {
        if (view is RootForTest) {
            (view as Owner).measureAndLayout(true)
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(activity.window.decorView)
    return out
}

private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts the activity shows now. */
fun screenTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

/**
 * The window leaves touch mode, as a TV's does under its remote's keys (Robolectric's window stays in touch mode, where
 * Compose's clickables take no focus): ViewRootImpl's own touchModeChanged, which a key press runs.
 */
fun leaveTouchMode(activity: Activity) {
    val decor = activity.window.decorView
    val root = View::class.java.getMethod("getViewRootImpl").invoke(decor)
    root.javaClass.getMethod("touchModeChanged", Boolean::class.javaPrimitiveType).invoke(root, false)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("the window left touch mode", !decor.isInTouchMode)
}

/** The texts inside the node that has the input focus (none when nothing is focused). */
fun focusedTexts(activity: Activity): List<String> {
    val all = nodes(activity)
    val focused = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: return emptyList()
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) { out += node.texts(); node.children.forEach(::walk) }
    walk(focused)
    return out
}

/** Clicks the node that shows [text] (or the nearest clickable one above it); [last]: the last such node, not the first. */
fun clickText(activity: Activity, text: String, last: Boolean = false) {
    val all = nodes(activity)
    var node: SemanticsNode? = if (last) all.last { text in it.texts() } else all.first { text in it.texts() }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Where in the window the node that shows [text] first, or the nearest clickable one above it (its row), lies (unclipped). */
fun clickableBounds(activity: Activity, text: String): Rect {
    var node: SemanticsNode? = nodes(activity).first { text in it.texts() }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return checkNotNull(node) { "nothing clickable shows $text" }.let { Rect(it.positionInWindow, it.size.toSize()) }
}

/** Whether the selectable that shows [text] first (a tab) is selected. */
fun isSelected(activity: Activity, text: String): Boolean {
    var node: SemanticsNode? = nodes(activity).first { text in it.texts() }
    while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsProperties.Selected) == true
}

/** Types [text] into the text field labelled [label] (its content description), as the keyboard's input would. */
fun typeText(activity: Activity, label: String, text: String) {
    val field = nodes(activity).first {
        label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.getOrNull(SemanticsActions.SetText) != null
    }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** Long-presses the node that shows [text] (or the nearest one above it that takes a long press). */
fun longClickText(activity: Activity, text: String) {
    var node: SemanticsNode? = nodes(activity).first { text in it.texts() }
    while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
    checkNotNull(node) { "nothing long-clickable shows $text" }.config[SemanticsActions.OnLongClick].action!!.invoke()
}

/**
 * The colour at the middle of the last node described as [description] (an image's content description), as the window
 * draws it: drawn twice 300 ms apart, since Coil's crossfade starts at an image's first draw (Robolectric draws nothing).
 */
fun drawnColor(activity: Activity, description: String): Int {
    val bounds = nodes(activity).last { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    Thread.sleep(300)
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(bounds.center.x.toInt(), bounds.center.y.toInt())
}

/** Runs frames (16 ms of the main looper's clock each) until [check] holds (60 s at most: a slow machine starts the app slowly). */
fun waitForScreen(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!check()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}
