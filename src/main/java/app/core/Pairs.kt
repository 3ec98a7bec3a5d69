// Shrunk name for kotlin.TuplesKt.to (gradient color stops built as pairs): hands on to Pair.
package app.core

object Pairs {
    @JvmStatic
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}
