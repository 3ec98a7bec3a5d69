// Shrunk holder of Compose geometry members on packed values (Size.minDimension): Java can't call the inline-class forms.
package app.core

object Geometry {
    /** The smaller side of a packed Size (width bits high, height bits low). */
    @JvmStatic
    fun minSide(packedSize: Long): Float =
        minOf(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))
}
