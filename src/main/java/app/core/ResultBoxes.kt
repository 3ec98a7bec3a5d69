// kotlin.Result's boxing of a raw result value (a value, or the failure createFailure made) for Java callers, which can't call box-impl.
package app.core

object ResultBoxes {
    /** The Result holding [raw]: a failure when raw is one (throwOnFailure rethrows its exception), else a success. */
    @JvmStatic
    fun box(raw: Any?): Any = runCatching { ResultKt.throwOnFailure(raw); raw }
}
