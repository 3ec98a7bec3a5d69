// Material icon path names used by AppUtils2: Compose's PathBuilder and the two path shortcuts its icon getters use.
package app.core

import androidx.compose.ui.graphics.vector.PathBuilder

/** Compose's PathBuilder; [mask] is the default-argument mask of its constructor call (no arguments). */
typealias IconPathBuilder = PathBuilder

fun IconPathBuilder(mask: Int): PathBuilder = PathBuilder()

object PathHelpers {
    /** A new path that starts with moveTo(x, y). */
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** lineTo(x, y), then a relative vertical line of dy, then close. */
    @JvmStatic
    fun appendEdge(path: PathBuilder, x: Float, y: Float, dy: Float): PathBuilder =
        path.lineTo(x, y).verticalLineToRelative(dy).close()

    /** The same edge on the app's PathBuilder (the settings rows' list icon). */
    @JvmStatic
    fun addCircle(path: app.core.PathBuilder, x: Float, y: Float, dy: Float) {
        path.lineTo(x, y)
        path.verticalLineToRelative(dy)
        path.close()
    }
}
