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

    /** A track's label in the audio sheet: its label, else its language, else "Track n" (n from 1). */
    @JvmStatic
    fun f(format: androidx.media3.common.Format, position: Int): String =
        format.label?.takeIf { it.isNotBlank() }
            ?: format.language?.takeIf { it.isNotBlank() && it != "und" }?.let { java.util.Locale.forLanguageTag(it).displayLanguage.ifBlank { it } }
            ?: "Track ${position + 1}"

    /** ComposeLambdaCallback's default kind: a tag with its timestamp's date and time (FrameAreaJoins.TaggedDateTime). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(tag: String?, timestamp: Long) = TaggedDateTime(tag, timestamp)
}
