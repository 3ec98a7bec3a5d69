package app.core

/** Shrunk name for kotlin.coroutines.intrinsics: the COROUTINE_SUSPENDED marker. */
object CoroutineMarkers {
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
