// Hands-on to LayoutCoordinates members whose JVM names Java can't call (they take Matrix, an inline class).
package app.core

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

object CoordinateOps {
    /** LayoutCoordinates.transformToScreen(matrix) on a Matrix's raw values. */
    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, values: FloatArray) =
        coordinates.transformToScreen(Matrix(values))
}
