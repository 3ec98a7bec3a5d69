// More names the first commit's shared parts call that exist nowhere (TypedLambda, ComposeInvokeAction, CallbackInvoker),
// written from those calls.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.text.DateFormat
import java.util.Date

/** A time of day as the app's rows show it. */
internal fun shortTime(timestamp: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))

/** The row TypedLambda kind 1 restarts: the time of [timestamp]. Java calls it with its changed flags first. */
object TimestampRow {
    private val body: @Composable (Modifier2, Long) -> Unit = { modifier, timestamp -> Text(shortTime(timestamp), modifier) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(changed: Int, timestamp: Long, composer: Composer, modifier: Modifier2) {
        (body as (Modifier2, Long, Composer, Int) -> Unit)(modifier, timestamp, composer, changed)
    }
}

/** The row TypedLambda kind 0 restarts (ActionModeIds.render): a text, its time and its count. */
object TimedTextRow {
    @Composable
    @JvmStatic
    fun render(text: String, timestamp: Long, count: Int) {
        Row {
            Text(text)
            Text(shortTime(timestamp))
            Text(count.toString())
        }
    }
}

/** The navigator ReceiverState.ReceiverContent is handed (ComposeInvokeAction); nothing of it is called. */
interface ByteSource2

/** The receiver's content for a route (ComposeInvokeAction): the route it waits on. */
object ReceiverContentView {
    @Composable
    @JvmStatic
    fun show(route: String) {
        Column { Text(route) }
    }
}

/** A hero banner's item (CallbackInvoker mode 1 hands its id and title on). */
class HeroItem(@JvmField val id: String, @JvmField val title: String)

/** A list entry CallbackInvoker's default mode hands on: its state and its raw value. */
class ValueEntry(@JvmField val state: MutableState<Any?>, @JvmField val raw: Any?)

/** A converter of a list entry's raw value (UiHelpers3.listEntryPair). */
class ValueConverter(@JvmField val transform: (Any?) -> Any?)

/** An element IndexedFunction kind 4 filters out (its predicate is false only for these). */
interface ExcludedElement

/** The device's form factor as IndexedFunction kind 11 reads it from the context: touch (no leanback) or TV. */
sealed interface FormFactor

class TouchFormFactor private constructor() : FormFactor {
    companion object {
        @JvmField
        val DEFAULT = TouchFormFactor()
    }
}

class TvFormFactor private constructor() : FormFactor {
    companion object {
        @JvmField
        val DEFAULT = TvFormFactor()
    }
}

/** An entry sorted by two keys (IndexedFunction kinds 25 and 26 select them). */
class SortEntry(@JvmField val primaryKey: Comparable<*>?, @JvmField val secondaryKey: Comparable<*>?)
