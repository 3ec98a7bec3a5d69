@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.os.Binder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import java.io.Serializable
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletedExceptionally

/**
 * Readable merged holder (BorderStroke, icons, tv Text, coroutine result helpers and a few app statics): each member
 * hands on to the library or app function. Open, because app classes (LabelText) extend it.
 */
open class UiHelpers3 {
    companion object {
        /** The converter CallbackInvoker's default mode hands a list entry's raw value through: the value as it is. */
        @JvmField val listEntryPair: ValueConverter = ValueConverter { it }

        /** tv Text (same shape as d67.b). */
        @JvmStatic fun Label(
            text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
            maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
            composer: Composer, changed: Int, changed1: Int, mask: Int,
        ) = d67.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

        /** BorderStroke(width.dp, color). */
        @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
        @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
        @JvmStatic fun createStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

        /** Icons.Filled.PlayArrow / Refresh. */
        @JvmStatic fun buildPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow
        @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow
        @JvmStatic fun refreshIcon(): ImageVector = Icons.Filled.Refresh

        /** A coroutine's final state as the raw value of a Result: a failed state becomes a failure(cause). */
        @JvmStatic fun unwrapValue(state: Any?): Any? = if (state is CompletedExceptionally) createFailure(state.cause) else state

        @JvmStatic @JvmName("normalizeResult") fun normalizeResult(result: Result<Any?>): Result<Any?> = result

        @JvmStatic fun logError(error: Throwable) {
            Log.e("App", error.message ?: error.toString(), error)
        }

        /** Whether the value can go into a Bundle (the saveable registry's check). */
        @JvmStatic fun isSerializableValue(value: Any): Boolean {
            if (value is SnapshotMutableState<*>) {
                val policy = value.policy
                if (policy !== neverEqualPolicy<Any?>() && policy !== structuralEqualityPolicy<Any?>() &&
                    policy !== referentialEqualityPolicy<Any?>()) return false
                val inner = value.value
                return inner == null || isSerializableValue(inner)
            }
            if (value is Function<*> && value is Serializable) return false
            return bundleClasses.any { it.isInstance(value) }
        }

        private val bundleClasses = arrayOf(
            Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
            Binder::class.java, Size::class.java, SizeF::class.java,
        )

        /** MovieTabResolver.isUpcomingCategoryLabel, outlined by R8: a label containing "upcoming" (any case). */
        @JvmStatic fun isUpcomingLabel(label: String?): Boolean =
            label != null && label.isNotBlank() && label.contains("upcoming", ignoreCase = true)

        /**
         * The "details" route's screen (DetailsScreens): onBack, onPlay(contentId, contentType), onCastClick(staffId), and the
         * detail view model (null: the destination's own).
         */
        @JvmStatic @androidx.compose.runtime.Composable
        fun SeriesDetailScreen(onBack: Function0<*>, onPlay: Function2<*, *, *>, onCastClick: Function1<*, *>, viewModel: Any?) =
            DetailsScreens.SeriesDetailScreen(onBack, onPlay, onCastClick, viewModel, androidx.compose.runtime.currentComposer, 0)
    }
}
