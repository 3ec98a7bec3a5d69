package app.core

/** Shrunk name for ui's InlineClassHelperKt: throwIllegalStateException. */
object om2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
