// Small types UiHelpers' members name: semantics lookups, nav options, font variations, editor-info calls, image parts, lifecycle-aware collection, media-type parsing.
package app.core

import android.content.Context
import android.graphics.Paint
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The contract shared by UiHelpers' holders. */
interface SharedContract

/** A shared lambda instance of the given case; kept as a constant of UiHelpers. */
class SharedLambda(@JvmField val kind: Int)

/** A keyed lambda instance of the given case; kept as a constant of UiHelpers. */
class KeyedLambda(@JvmField val kind: Int)

/** A group lambda instance of the given case; kept as a constant of UiHelpers. */
class GroupLambda(@JvmField val kind: Int)

typealias SemanticsProps = SemanticsConfiguration

typealias SemanticsKey = SemanticsPropertyKey<*>

/** The configuration's properties as a map. */
val SemanticsConfiguration.properties: Map<SemanticsPropertyKey<*>, Any?>
    get() = iterator().asSequence().associate { it.key to it.value }

/** Where an attached element comes from. */
interface AttachSource

/** How an attached element is configured. */
interface AttachConfig

/** What an attached element attaches to. */
interface AttachTarget

/** A modifier element that carries an attachment of [source] to [target] under [config]. */
data class LayoutAttachElement(val source: AttachSource, val config: AttachConfig, val target: AttachTarget) : Modifier.Element

/** The navigation-options DSL receiver. */
class NavOptionsSpec {
    @JvmField
    var launchSingleTop: Boolean = false

    @JvmField
    var restoreState: Boolean = false

    @JvmField
    var popUpToRoute: String? = null

    @JvmField
    var popUpToId: Int = -1

    @JvmField
    var inclusive: Boolean = false

    @JvmField
    var saveState: Boolean = false

    @JvmField
    val draft: NavOptionsDraft = NavOptionsDraft()
}

/** The options being built. */
class NavOptionsDraft {
    @JvmField
    var popUpToRoute: String? = null

    @JvmField
    var popUpToId: Int = -1

    @JvmField
    var inclusive: Boolean = false

    @JvmField
    var saveState: Boolean = false

    @JvmField
    var enterAnim: Int = -1

    @JvmField
    var exitAnim: Int = -1
}

/** Built navigation options; toNavOptions gives the navigation library's own. */
class NavOptionsValues(
    @JvmField val launchSingleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val inclusive: Boolean,
    @JvmField val saveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
) {
    @JvmField
    var popUpToRoute: String? = null

    fun toNavOptions(): NavOptions {
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(launchSingleTop)
            .setRestoreState(restoreState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
        val route = popUpToRoute
        if (route != null) {
            builder.setPopUpTo(route, inclusive, saveState)
        } else {
            builder.setPopUpTo(popUpToId, inclusive, saveState)
        }
        return builder.build()
    }
}

typealias FontVariationList = FontVariation.Settings

/** The variation settings, in order. */
val FontVariation.Settings.entries: List<FontVariation.Setting>
    get() = settings

/** The framework paint's variation settings string. */
var Paint.fontVariationSettings: String?
    get() = getFontVariationSettings()
    set(value) {
        setFontVariationSettings(value)
    }

/** One paint per thread for deriving typefaces. */
object TypefacePaints {
    @JvmField
    val threadPaint: ThreadLocal<Paint> = ThreadLocal()
}

object ShapeOutline {
    @JvmStatic
    fun densityOf(context: Context): Density = Density(context)
}

/** Formats one variation setting as "'axis' value". */
class VariationSettingFormatter(private val density: Density) : (FontVariation.Setting) -> CharSequence {
    override fun invoke(setting: FontVariation.Setting): CharSequence =
        "'" + setting.axisName + "' " + setting.toVariationValue(density)
}

object EditorInfoApi30 {
    @JvmStatic
    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
        info.setInitialSurroundingText(text)
    }
}

object EditorInfoApi35 {
    @JvmStatic
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        info.setStylusHandwritingEnabled(enabled)
    }
}

/** An image's semantics: its description and the image role. */
class ImageSemantics(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.role = Role.Image
    }
}

object MeasurePolicies {
    /** Measures no children and takes the smallest allowed size. */
    @JvmField
    val EMPTY: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

typealias ScreenModel = ViewModel

/** Collects a flow into a state while the lifecycle is at least [minActiveState]. */
class LifecycleCollectProducer<T>(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<T>,
    private val kind: Int,
) {
    suspend fun collectInto(state: MutableState<T>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { state.value = it }
            } else {
                withContext(context) { flow.collect { state.value = it } }
            }
        }
    }
}

/** The effect that runs a producer into its state. */
fun <T> ProduceStateLauncher(producer: LifecycleCollectProducer<T>, state: MutableState<T>, kind: Int): suspend CoroutineScope.() -> Unit = {
    producer.collectInto(state)
}

/** The type/subtype pattern of a media type (as OkHttp parses it). */
val MediaType.Companion.TYPE_SUBTYPE: Pattern
    get() = MediaTypePatterns.typeSubtype

/** The parameter pattern of a media type (as OkHttp parses it). */
val MediaType.Companion.PARAMETER: Pattern
    get() = MediaTypePatterns.parameter

/** The media type of a checked string; OkHttp keeps its own constructor private, so it parses the string again. */
operator fun MediaType.Companion.invoke(value: String, type: String, parameterNamesAndValues: Array<String?>): MediaType =
    value.toMediaType()

object MediaTypePatterns {
    private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
    private const val QUOTED = "\"([^\"]*)\""

    @JvmField
    val typeSubtype: Pattern = Pattern.compile("$TOKEN/$TOKEN")

    @JvmField
    val parameter: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
}
