package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Shrunk name for Updater (value class): hands on to Updater(composer).set/reconcile. */
object ep6 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(value: Any?, composer: Composer, block: Function2<*, *, *>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(composer: Composer, value: Int, block: Function2<*, *, *>) {
        Updater<Any?>(composer).set(value, block as Any?.(Int) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer, block: Any?) {
        if (block is Function1<*, *>) Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    }
}
