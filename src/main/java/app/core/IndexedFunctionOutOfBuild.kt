// Branches of IndexedFunction left out of the build; nothing constructs these kinds.
// Library copies: 21 (kotlinx.coroutines' CoroutineDispatcher key: a safe cast of the element), 27 (foundation's
// PagerState saver restoring page and offset: e81/f81).
// Repeats: 13-16 name CategoryCacheDao_Impl/ChannelCacheDao_Impl.queryAll/deleteAll, the getAll and deleteAll
// statements those Impls (Room's Java code generation) run in their own inline lambdas.
// Names that exist nowhere: 10 (Disposable: which library's handle it is can't be told from this one call; the Java
// Disposable of that name stays out), 17 (ContextDefaults.VALUE: what default it is can't be told from its one read).
// Moved unchanged from IndexedFunction.invoke()'s when (kind), with the imports they use.
import com.velranix.app.core.cache.CategoryCacheDao_Impl
import com.velranix.app.core.cache.ChannelCacheDao_Impl
import kotlinx.coroutines.CoroutineDispatcher
import app.core.e81
import app.core.f81
        10 -> { (p1 as Disposable).dispose(); Unit }
        13 -> CategoryCacheDao_Impl.queryAll(p1 as SQLiteConnection)
        14 -> CategoryCacheDao_Impl.deleteAll(p1 as SQLiteConnection)
        15 -> ChannelCacheDao_Impl.queryAll(p1 as SQLiteConnection)
        16 -> ChannelCacheDao_Impl.deleteAll(p1 as SQLiteConnection)
        17 -> ContextDefaults.VALUE
        21 -> p1 as? CoroutineDispatcher
        27 -> {
            val list = p1 as List<*>
            // Expects the list to hold an Int at index 0 and a Float at index 1.
            f81(list[0] as Int, list[1] as Float, e81(list, 0))
        }
