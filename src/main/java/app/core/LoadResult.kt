package app.core

/** Result of a cached network load: fresh data, cached data (the fetch failed), or an error message. */
sealed class LoadResult

/** Freshly fetched data. */
class LoadSuccess(@JvmField val data: Any?) : LoadResult()

/** Data served from the cache. */
class LoadCached(@JvmField val data: Any?) : LoadResult()

/** The load failed with no cached data; [message] is shown to the user. */
class LoadError(@JvmField val message: String?) : LoadResult()
