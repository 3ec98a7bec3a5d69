package app.core

import kotlin.coroutines.CoroutineContext

/** Shrunk name for kotlin.coroutines.CoroutineContext.Element. */
typealias CoroutineElement = CoroutineContext.Element
