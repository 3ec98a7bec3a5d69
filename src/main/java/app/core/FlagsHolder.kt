package app.core

/** The image loader's default flags read after it is published (none set). */
object FlagsHolder {
    @JvmField
    var defaultFlags: Int = 0
}
