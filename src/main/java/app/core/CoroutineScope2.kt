package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Shrunk name for kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope2 = CoroutineScope

/** The scope's coroutineContext, under the name SuspendBlock calls. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
