package app.core

/** Shrunk name for ui-unit's InlineClassHelperKt: throwIllegalArgumentException. */
object qm2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
