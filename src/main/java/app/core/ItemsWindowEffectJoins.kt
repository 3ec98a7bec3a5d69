// What ItemsContentLambda (a movie grid row; a series' season button) and WindowEffectLambda (a mirrored glow image over
// content; the window's system-bar look) name that the first commit lacks: written from their calls.
package app.core

import android.view.View
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.SeriesSeason

/** The movies grid's layout: the side padding (dp) of each row of cards, and the columns of the movies tab's trending grid. */
class GridConfig(val padding: Float, val size: Int)

/** A layout node as the emit sequences read its companion before creating one (ComposeUiNode). */
class UiNode private constructor() {
    companion object {
        /** The companion as the first commit's layouts null-check it (ComposeLambda4's UiNode.COMPANION). */
        @JvmField val COMPANION: Companion = this
    }
}

/** Arrangement.spacedBy(space.dp), as a row's Spacing. */
object SpacingFactory {
    @JvmStatic
    fun spacedBy(space: Int): Spacing = Spacing(ArrangementSpacing.spacedBy(space.toFloat()))
}

/** A Row's measure policy (RowLayout.measurePolicy over a Spacing): the library's own policy. */
class RowMeasurePolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy

/** The node steps of a layout emit (Updater.set, the composite key hash, the per-pass step), as ItemsContentLambda runs them. */
object ComposeCache {
    /** Row's measure policy (arrangement, vertical alignment), as the tutorial chooser (StaffScreenKt.ChoiceTutorial) remembers it. */
    @JvmStatic
    fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
                  composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)

    /** A row's measure policy (arrangement, vertical alignment), as ScreenContentLambda and StreamCardContent remember it. */
    @JvmStatic
    fun remember(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
                 composer: Composer, changed: Int): ColumnMeasurePolicy = MoviesTabRow.rowPolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun set(value: Any?, composer: Composer, setter: ThemeStyle) = NodeUpdater.set(value, composer, setter)

    @JvmStatic
    fun setCompositeKeyHash(composer: Composer, keyHash: Int, setter: ThemeStyle) = NodeUpdater.setKeyHash(composer, keyHash, setter)

    @JvmStatic
    fun init(composer: Composer, block: ShapeSpec) = NodeUpdater.reconcile(composer, block)

    /** Row's measure policy (ScreenContentLambda2's retry row). */
    @JvmStatic
    fun rememberLeftRight(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        FrameHolders.rowPolicy(arrangement, alignment, composer, changed)
}

/** A movie card as the grid rows draw it: the cover and the title over [modifier]; a click runs [onClick]. */
object MovieCards {
    @JvmStatic
    fun movieCard(subject: MovieSubject, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) {
        Column(modifier.clickable { onClick.invoke() }.padding(6.dp)) {
            AsyncImage(model = subject.cover?.displayUrl, contentDescription = subject.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f))
            Text(subject.title.orEmpty(), color = Color.White, maxLines = 1)
        }
    }
}

/**
 * A season button's focus lambdas, keyed on the row's two neighbour requesters: kind 1 is its focus-changed callback (the
 * button shows its own focus), kind 2 its focus properties (up goes to [up], down to [down]).
 */
class FocusStateHandler(private val up: FocusRequester?, private val down: FocusRequester?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (kind == 2) {
            val properties = value as FocusProperties
            if (up != null) properties.up = up
            if (down != null) properties.down = down
        }
    }
}

/** A season button's click (kind 11): the row's callback gets the season number. */
class CallbackBinding(private val callback: Function1<*, *>, private val kind: Int, private val season: SeriesSeason) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Any?, Any?>).invoke(season.se)
    }
}

// ---- WindowEffectLambda mode 0: a glow image drawn over the content, mirrored on request ----

/** The image the glow draws (the offscreen bitmap). */
class BrushSource(@JvmField val image: ImageBitmap)

/** The colour filter the glow image is drawn with (none when null). */
class BlendModeSpec(@JvmField val colorFilter: ColorFilter?)

/** drawWithContent's receiver as WindowEffectLambda reads it: the content draw and the canvas scope. */
class NodeDrawScope(private val scope: ContentDrawScope) {
    @JvmField val canvasScope: DrawCanvas = DrawCanvas(scope)

    fun drawContent() = scope.drawContent()
}

/** A DrawScope as WindowEffectLambda draws in it: its centre (packed Offset), its draw context and the glow image draw. */
class DrawCanvas(private val scope: DrawScope) {
    @JvmField val drawContext: DrmProviderLookup = DrmProviderLookup(scope.drawContext)

    fun getCenter(): Long = scope.center.packedValue

    fun draw(source: BrushSource, state: BlendModeSpec) = scope.drawImage(source.image, colorFilter = state.colorFilter)
}

/** Compose's DrawContext under withTransform's steps: the size (packed), the canvas and the transform. */
class DrmProviderLookup(private val context: DrawContext) {
    @JvmField val transform: ExecutorCallback = ExecutorCallback(context.transform)

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) {
        context.size = Size(size)
    }

    fun getCanvas(): Canvas = context.canvas
}

/** A DrawTransform's scale about a pivot (packed Offset). */
class ExecutorCallback(private val transform: DrawTransform) {
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
}

// ---- WindowEffectLambda mode 1: the window's system-bar look while a screen shows ----

/** A DisposableEffect's result that undoes nothing. */
class EmptyDisposable(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/**
 * Sets the window's bar icons dark ([darkIcons]) or light: the status bar's, and the navigation bar's too when
 * [navigationBar]. [generation] is the count ActivityWindowHelper.instanceCounter gave this request.
 */
class WindowAppearanceRunnable(private val generation: Int, private val window: Window, private val view: View,
    private val darkIcons: Boolean, private val navigationBar: Boolean) : Runnable {
    override fun run() {
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = darkIcons
        if (navigationBar) controller.isAppearanceLightNavigationBars = darkIcons
    }
}
