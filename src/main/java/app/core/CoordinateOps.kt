// Hands-on to LayoutCoordinates members whose JVM names Java can't call (they take Matrix, an inline class).
package app.core

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.PointerInputScope

object CoordinateOps {
    /** LayoutCoordinates.transformToScreen(matrix) on a Matrix's raw values. */
    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, values: FloatArray) =
        coordinates.transformToScreen(Matrix(values))

    /** PointerInputScope.size (an IntSize) as its packed Long: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun size(scope: PointerInputScope): Long {
        val size = scope.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

    /** TextFieldValue.selection (a TextRange) as its packed Long: start in the high 32 bits, end in the low. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long {
        val selection = value.selection
        return (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
    }

    /** The text cursor's width in pixels: foundation's DefaultCursorThickness (2.dp). */
    @JvmStatic
    fun cursorThicknessPx(density: Density): Float = with(density) { 2.dp.toPx() }
}
