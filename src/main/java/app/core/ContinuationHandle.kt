package app.core

import kotlin.coroutines.Continuation

/** Shrunk name for kotlin.coroutines.Continuation, as the suspend-lambda classes take it. */
typealias ContinuationHandle = Continuation<Any?>
