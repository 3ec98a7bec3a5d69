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
