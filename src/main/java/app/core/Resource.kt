package app.core

/** Result of a cached-or-fetched load as StreamfreeRepository emits it: the data, or an error message. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()
}
