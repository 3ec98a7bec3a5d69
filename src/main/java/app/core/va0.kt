/*
 * Wraps one PathBuilder so path commands can be chained. Every method forwards a single command
 * and returns this same instance. Absolute and relative forms come in pairs. b is the builder's
 * node list, read once when the instance is built.
 */
package app.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Shrunk name for PathBuilder as the icon builders in the tree call it (one-letter members): each member
 * hands on to a real PathBuilder; [b] is its node list.
 */
class va0() {
    /**
     * The Int argument is ignored, so this behaves the same as the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    private val path = PathBuilder()

    /** PathBuilder.nodes. */
    @JvmField
    val b: List<PathNode> = path.nodes

    /**
     * Ends the current subpath by joining it back to its starting point.
     */
    fun d(): va0 = apply { path.close() }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): va0 = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): va0 =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun g(x: Float): va0 = apply { path.horizontalLineTo(x) }
    fun h(dx: Float): va0 = apply { path.horizontalLineToRelative(dx) }
    fun i(x: Float, y: Float): va0 = apply { path.lineTo(x, y) }
    fun j(dx: Float, dy: Float): va0 = apply { path.lineToRelative(dx, dy) }
    fun k(x: Float, y: Float): va0 = apply { path.moveTo(x, y) }
    fun l(dx: Float, dy: Float): va0 = apply { path.moveToRelative(dx, dy) }
    /**
     * l is overloaded. With two arguments it moves by an offset; with four it draws a reflective
     * curve to an absolute point.
     */
    fun l(x1: Float, y1: Float, x2: Float, y2: Float): va0 = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float): va0 = apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun n(y: Float): va0 = apply { path.verticalLineTo(y) }
    fun o(dy: Float): va0 = apply { path.verticalLineToRelative(dy) }
}
