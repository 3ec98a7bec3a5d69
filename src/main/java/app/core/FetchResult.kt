package app.core

/** Outcome of fetching one DASH segment: its bytes (null on failure) and whether a retry may help. */
class FetchResult(
    @JvmField val bytes: ByteArray?,
    @JvmField val retryable: Boolean,
)
