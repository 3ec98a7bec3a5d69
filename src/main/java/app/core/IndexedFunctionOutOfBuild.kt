// Branches of IndexedFunction left out of the build; nothing constructs these kinds.
// Library copies: 21 (kotlinx.coroutines' CoroutineDispatcher key: a safe cast of the element), 27 (foundation's
// PagerState saver restoring page and offset: e81/f81).
// Repeats: 13-16 name CategoryCacheDao_Impl/ChannelCacheDao_Impl.queryAll/deleteAll, the getAll and deleteAll
// statements those Impls (Room's Java code generation) run in their own inline lambdas.
// Names that exist nowhere: 4 (ExcludedElement), 10 (Disposable: which library's handle it is can't be told from this
// one call), 11 (TouchFormFactor, TvFormFactor), 17 (ContextDefaults.VALUE), 25 and 26 (SortEntry's keys).
// Moved unchanged from IndexedFunction.invoke()'s when (kind), with the imports they use.
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import com.velranix.app.core.cache.CategoryCacheDao_Impl
import com.velranix.app.core.cache.ChannelCacheDao_Impl
import kotlinx.coroutines.CoroutineDispatcher
import app.core.e81
import app.core.f81
        // Returns false only for an ExcludedElement and true for everything else.
        4 -> p1 !is ExcludedElement
        10 -> { (p1 as Disposable).dispose(); Unit }
        11 -> {
            // Reads LocalContext through the accessor scope, so this runs inside a
            // composition-local lookup.
            val context = with(p1 as CompositionLocalAccessorScope) { LocalContext.currentValue }
            // Devices without the leanback feature are treated as touch devices, the rest as TVs.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                TouchFormFactor.DEFAULT
            } else {
                TvFormFactor.DEFAULT
            }
        }
        13 -> CategoryCacheDao_Impl.queryAll(p1 as SQLiteConnection)
        14 -> CategoryCacheDao_Impl.deleteAll(p1 as SQLiteConnection)
        15 -> ChannelCacheDao_Impl.queryAll(p1 as SQLiteConnection)
        16 -> ChannelCacheDao_Impl.deleteAll(p1 as SQLiteConnection)
        17 -> ContextDefaults.VALUE
        21 -> p1 as? CoroutineDispatcher
        25 -> (p1 as SortEntry).primaryKey
        26 -> (p1 as SortEntry).secondaryKey
        27 -> {
            val list = p1 as List<*>
            // Expects the list to hold an Int at index 0 and a Float at index 1.
            f81(list[0] as Int, list[1] as Float, e81(list, 0))
        }
