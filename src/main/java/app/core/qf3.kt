package app.core

import androidx.compose.ui.graphics.Matrix

/** Shrunk name for the Matrix value class (over a float[16]): hands on to Matrix. */
object qf3 {
    /** Matrix() values: a new identity float[16]. */
    @JvmStatic
    fun a(): FloatArray = Matrix().values

    /** A boxed Matrix over these values. */
    @JvmStatic
    @JvmName("box")
    fun box(values: FloatArray): Matrix? = Matrix(values)
}
