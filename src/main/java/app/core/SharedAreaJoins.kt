// Names the first commit's shared parts (DelayLambda, NavTabLoader, AnimationRunner, ActionHandler2,
// ActivationListener, LaunchInvoker, BackFocusLogger ...) call that exist nowhere, written from those calls.
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The work a DelayLambda runs before it yields its result. */
fun interface DelayLambdaSource {
    suspend fun execute()
}

/** The owner of NavTabLoader: its tab loaders ([a]), whose R step loads a tab and whose S step loads the next one. */
class dy7(@JvmField val a: NavTabSteps)

class NavTabSteps(@JvmField val R: NavTabLoad, @JvmField val S: NavTabAppend)

fun interface NavTabLoad {
    suspend fun l()
}

fun interface NavTabAppend {
    suspend fun a()
}

/** A Float animation (AnimationRunner's progress): Compose's Animatable of a Float. */
typealias FloatAnimator = Animatable<Float, AnimationVector1D>

/**
 * What AnimationRunner drives: a panel that opens and closes, its drag [offset] out of [maxOffset], and the
 * progress (0 closed, 1 open) that follows them.
 */
class AnimationOwner(private val maxOffsetPx: Float) {
    var isOpen by mutableStateOf(false)
        private set

    val progressAnimator: Any = Animatable(0f)

    val offset: OffsetValue = OffsetValue(0f)

    fun maxOffset(): Float = maxOffsetPx

    fun open() {
        isOpen = true
    }

    fun close() {
        isOpen = false
    }
}

/** A drag offset in pixels, read as floatValue(). */
class OffsetValue(initial: Float) {
    var value by mutableStateOf(initial)

    fun floatValue(): Float = value
}

/** An event ActionHandler2 receives (a focus change). */
interface EventBase

/** A focus event: whether its target is active (focused). */
interface EventScope : EventBase {
    fun isActive(): Boolean
}

/** Compose's snapshot MutableState under the name the app's parcelable state holder bears (StateCreator). */
class ValueHolder5<T>(value: T, policy: SnapshotMutationPolicy<T>) : MutableState<T> by mutableStateOf(value, policy)

/** The holder whose state ActivationListener sets while active and resets on stop. */
class CastSessionListener {
    @JvmField
    var state: Any? = null
}

/** A flag set once when it is made (ActivationListener's active marker). */
class MutableFlag(@JvmField val value: Boolean)

/** A coroutine scope under the app's own name (LaunchInvoker launches in it). */
interface TaskScope : CoroutineScope

/** kotlinx.coroutines' launch$default: a null context or start takes launch's default. */
object Launcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

/** What a LaunchInvoker runs for an index: [kind] 0 or 1 says which of its two steps. */
fun interface ActionHost {
    suspend fun onIndex(index: Int, kind: Int)
}

/** The coroutine a LaunchInvoker launches: hands the index to its host. */
class DelayedTask3(
    private val action: ActionHost,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.onIndex(index, kind)
}

/** Kotlin's mapOf(vararg pairs) for Java callers. */
object MapBuilders {
    @JvmStatic
    fun mapOf(pairs: Array<Pair<String, Any?>>): Map<String, Any?> = kotlin.collections.mapOf(*pairs)
}

/** A Hilt component's lazily made member (SelfLazyHolder): Kotlin's Lazy under the app's own name. */
interface LazyValue : Lazy<Any?>

/** Kotlin's lazy { } for Java callers, as a [LazyValue]. */
object LazyFactory {
    @JvmStatic
    fun lazy(initializer: LazyInitializer): LazyValue = object : LazyValue, Lazy<Any?> by kotlin.lazy(initializer) {}
}

/** The initializer of SelfLazyHolder's lazy member; its body exists nowhere, so it makes nothing. */
class LazyInitializer : () -> Any? {
    override fun invoke(): Any? = null
}

/** A holder of lazily made members (SelfLazyHolder). */
interface LazyProvider

/** A holder of a Hilt component (SelfLazyHolder). */
interface ComponentProvider

/** DataStore's MutablePreferences as CounterUpdateCoroutine edits it: get and put of a key. */
class PrefsEditor(@JvmField val preferences: androidx.datastore.preferences.core.MutablePreferences) {
    operator fun <T> get(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? = preferences[key]

    fun <T> put(key: androidx.datastore.preferences.core.Preferences.Key<T>, value: T) {
        preferences[key] = value
    }
}

/** Compose's Modifier under the name the app's restart lambdas carry it (ComposeRecomposeLambda, ConfigCommand). */
interface Modifier2 : androidx.compose.ui.Modifier

/** Kotlin's two-argument function (a composable restart lambda: composer, changed). */
interface TwoArgFunction : Function2<Any?, Any?, Any?>

/** A button's action (ConfigCommand's primary and secondary). */
fun interface SimpleAction {
    fun run()
}

/** An icon ConfigCommand's panel shows before and after its title. */
class IconImage(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector)

/** The panel ConfigCommand restarts: a title between two icons, four lines of text and two buttons. */
object AppSupport {
    @JvmStatic
    fun updateFlags(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

    /** Java's restart call (ten parameters, then the composer and one changed mask). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        primary: SimpleAction, secondary: SimpleAction, modifier: Modifier2?, first: String, second: String,
        third: String, fourth: String, title: String, start: IconImage?, end: IconImage?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val panel = Panel(primary, secondary, modifier, first, second, third, fourth, title, start, end)
        (body as (Panel, androidx.compose.runtime.Composer, Int) -> Unit)(panel, composer, changed and 1)
    }

    private class Panel(
        val primary: SimpleAction, val secondary: SimpleAction, val modifier: Modifier2?, val first: String, val second: String,
        val third: String, val fourth: String, val title: String, val start: IconImage?, val end: IconImage?,
    )

    private val body: @androidx.compose.runtime.Composable (Panel) -> Unit = { it.show() }

    @androidx.compose.runtime.Composable
    private fun Panel.show() {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Row {
                start?.let { androidx.compose.material3.Icon(it.vector, contentDescription = null) }
                androidx.compose.material3.Text(title)
                end?.let { androidx.compose.material3.Icon(it.vector, contentDescription = null) }
            }
            for (line in listOf(first, second, third, fourth)) androidx.compose.material3.Text(line)
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Button(onClick = { primary.run() }) { start?.let { androidx.compose.material3.Icon(it.vector, null) } }
                androidx.compose.material3.Button(onClick = { secondary.run() }) { end?.let { androidx.compose.material3.Icon(it.vector, null) } }
            }
        }
    }
}

/** The containers ComposeRecomposeLambda restarts; each takes only its modifier and holds nothing more. */
object FlaggedContent {
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun render(modifier: Modifier2? = null) {
        androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier)
    }
}

object ColumnContent {
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun render(modifier: Modifier2) {
        androidx.compose.foundation.layout.Column(modifier) {}
    }
}

object ContentHost {
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun render(modifier: Modifier2) {
        androidx.compose.foundation.layout.Box(modifier)
    }
}

object SharedContainers {
    /** AtomicUpdaterBase.renderContent: a box over the modifier. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun content(modifier: Modifier2? = null) {
        androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier)
    }

    /** Surface2.renderSurface: a material surface over the modifier. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun surface(modifier: Modifier2) {
        androidx.compose.material3.Surface(modifier) {}
    }
}
