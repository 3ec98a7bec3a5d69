// HandlerHolder: kotlinx-coroutines-android's main-thread HandlerContext (internal there); hands on to the public Handler.asCoroutineDispatcher().
package app.core

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutine dispatcher that runs on [handler]'s looper (HandlerFactory's main dispatcher). */
fun HandlerHolder(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
