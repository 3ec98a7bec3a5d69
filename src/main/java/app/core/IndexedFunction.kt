/*
 * Packs many small unrelated callbacks into one Function1 class, choosing the behaviour by the
 * constructor's kind on each call. Most kinds cast the argument to the type they need, so an
 * argument of the wrong type throws ClassCastException. Some kinds ignore the argument and return
 * a constant, and others change the argument and return Unit.
 */
package app.core

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.media3.ui.PlayerView
import androidx.sqlite.SQLiteConnection
import com.velranix.app.core.cache.ContinueWatchingDao_Impl

/**
 * A single [Function1] that runs one of several small callbacks, selected by [kind].
 */
class IndexedFunction(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (kind) {
        // Halves the float, for example 3f gives 1.5f.
        0 -> (p1 as Float) / 2f
        1 -> true
        2 -> true
        3 -> Float.NaN
        // True for every input except an ExcludedElement.
        4 -> p1 !is ExcludedElement
        // Kinds 5, 6 and 7 do the same thing: they turn off focus and return Unit.
        5 -> { (p1 as FocusProperties).canFocus = false; Unit }
        6 -> { (p1 as FocusProperties).canFocus = false; Unit }
        7 -> { (p1 as FocusProperties).canFocus = false; Unit }
        8 -> p1
        9 -> Unit
        11 -> {
            // Reads the current LocalContext through the accessor scope, so the argument must be
            // that scope.
            val context = with(p1 as CompositionLocalAccessorScope) { LocalContext.currentValue }
            // Devices without the leanback feature are treated as touch devices, the rest as TVs.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                TouchFormFactor.DEFAULT
            } else {
                TvFormFactor.DEFAULT
            }
        }
        // Detaches the player from the view.
        12 -> { (p1 as PlayerView).player = null; Unit }
        18 -> { (p1 as GraphicsLayerScope).clip = false; Unit }
        19 -> ContinueWatchingDao_Impl.queryAll(p1 as SQLiteConnection)
        20 -> ContinueWatchingDao_Impl.deleteAll(p1 as SQLiteConnection)
        // Formats as two lowercase hex digits; negative bytes are shown unsigned, so 10 gives "0a"
        // and -1 gives "ff".
        22 -> "%02x".format(p1 as Byte)
        23 -> 0.0
        // Joins both halves with a colon, for example Pair("a", 1) gives "a:1".
        24 -> (p1 as Pair<*, *>).let { "${it.first}:${it.second}" }
        25 -> (p1 as SortEntry).primaryKey
        26 -> (p1 as SortEntry).secondaryKey
        28 -> p1 as Int
        // Kinds 10, 13-17, 21 and 27 are in IndexedFunctionOutOfBuild.kt.
        else -> "%02x".format(p1 as Byte)
    }
}
