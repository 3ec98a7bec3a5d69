package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Shrunk names of Kotlin stdlib/coroutines types used by the Kotlin state-machine classes. */
typealias xv0 = kotlin.coroutines.Continuation<Any?>
typealias j62 = Function0<Any?>
typealias k62 = Function1<Any?, Any?>
typealias n62 = Function2<Any?, Any?, Any?>
typealias q62 = Function3<Any?, Any?, Any?, Any?>
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
typealias hz6 = SuspendLambda
typealias tx0 = CoroutineScope
typealias wq2 = kotlinx.coroutines.Job
typealias jf0 = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias m80 = kotlinx.coroutines.channels.ChannelIterator<Any?>
typealias yl4 = kotlinx.coroutines.sync.Mutex
typealias ls5 = Ref.ObjectRef<Any?>

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the shrunk holder name. */
object ux0 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Ref.ObjectRef.element under its shrunk name. */
var Ref.ObjectRef<Any?>.a: Any?
    get() = element
    set(value) { element = value }

/** CoroutineScope.coroutineContext under its shrunk name. */
fun CoroutineScope.s(): CoroutineContext = coroutineContext

/**
 * The raw value the coroutine machinery passes for a Result: the value itself, or the failure
 * object kotlin.ResultKt.throwOnFailure recognizes.
 */
fun Result<Any?>.raw(): Any? = exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: getOrNull()

/** Lets a state machine start itself with a plain value, as invokeSuspend(Unit). */
fun SuspendLambda.invokeSuspend(value: Any?): Any? = invokeSuspendRaw(value)

/** kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode): the shrunk name takes them swapped. */
fun mc0(resumeMode: Int, delegate: kotlin.coroutines.Continuation<*>): kotlinx.coroutines.CancellableContinuation<Any?> =
    CoroutineInternals.newCancellable(delegate, resumeMode)

/** CancellableContinuationImpl.initCancellability() under its shrunk name. */
fun kotlinx.coroutines.CancellableContinuation<Any?>.s() = CoroutineInternals.initCancellability(this)

/** CancellableContinuationImpl.getResult() under its shrunk name. */
fun kotlinx.coroutines.CancellableContinuation<Any?>.r(): Any? = CoroutineInternals.getResult(this)

/** ChannelIterator.hasNext with an explicit continuation (may return COROUTINE_SUSPENDED). */
fun kotlinx.coroutines.channels.ChannelIterator<Any?>.b(continuation: kotlin.coroutines.Continuation<*>): Any? =
    CoroutineInternals.hasNext(this, continuation)

/** ChannelIterator.next() under its shrunk name. */
fun kotlinx.coroutines.channels.ChannelIterator<Any?>.c(): Any? = next()

/** ReceiveChannel.tryReceive() under its shrunk name. */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.c(): kotlinx.coroutines.channels.ChannelResult<Any?> = tryReceive()

/** ChannelResult.getOrNull() under the shrunk holder name. */
object yf0 {
    fun a(result: kotlinx.coroutines.channels.ChannelResult<Any?>): Any? = result.getOrNull()
}

/** Mutex.unlock(owner) under its shrunk name. */
fun kotlinx.coroutines.sync.Mutex.f(owner: Any?) = unlock(owner)

/** Job.cancel(cause) under its shrunk name. */
fun kotlinx.coroutines.Job.f(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** CoroutineContext.get(key) under its shrunk name. */
fun <E : CoroutineContext.Element> CoroutineContext.T(key: CoroutineContext.Key<E>): E? = get(key)
