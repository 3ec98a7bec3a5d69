// Thread-context bookkeeping for UiHelpers.updateThreadContext/restoreThreadContext (the scheme of kotlinx.coroutines' ThreadContext).
package app.core

import kotlin.coroutines.CoroutineContext

/** A context element that installs its own thread state and later puts the old one back. */
interface ThreadContextHook : CoroutineContext.Element {
    /** Installs this element's state on the current thread and returns the state it replaced. */
    fun update(context: CoroutineContext): Any?

    /** Puts back the state that update returned. */
    fun restore(oldState: Any?)
}

/** The old states of several hooks, in installation order. */
class ThreadStateSnapshot(count: Int, @JvmField val context: CoroutineContext) {
    @JvmField
    val elements: Array<ThreadContextHook?> = arrayOfNulls(count)

    @JvmField
    val values: Array<Any?> = arrayOfNulls(count)

    private var index = 0

    fun append(element: ThreadContextHook, value: Any?) {
        elements[index] = element
        values[index] = value
        index++
    }
}

/** The fold steps over a context: 1 counts hooks, 2 finds the single hook, 3 updates every hook into a snapshot. */
class ThreadContextFold(private val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        when (kind) {
            1 -> {
                if (element is ThreadContextHook) {
                    val count = acc as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return acc
            }
            2 -> {
                if (acc != null) {
                    return acc
                }
                return element as? ThreadContextHook
            }
            else -> {
                val snapshot = acc as ThreadStateSnapshot
                if (element is ThreadContextHook) {
                    snapshot.append(element, element.update(snapshot.context))
                }
                return snapshot
            }
        }
    }
}

/** A marker object compared by identity; its name shows in toString. */
class NamedMarker(@JvmField val symbol: String, kind: Int) {
    override fun toString(): String = "<$symbol>"
}
