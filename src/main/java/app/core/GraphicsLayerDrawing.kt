// The graphics-layer types UiHelpers.drawLayer draws with: the layer, its recorded content, its draw context and software paint.
package app.core

import androidx.collection.MutableScatterSet
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A scope that draws layers: it hands out its draw context. */
interface LayerDrawScope {
    fun drawContext(): LayerDrawContext
}

/** The shared draw state: canvas, size, density, direction and the layer being drawn. */
interface LayerDrawContext {
    fun canvas(): Canvas

    fun setCanvas(canvas: Canvas)

    fun size(): Size

    fun setSize(size: Size)

    fun setDensity(density: Density)

    fun setLayoutDirection(layoutDirection: LayoutDirection)

    var currentLayer: Layer?

    /** The scope that owns this context. */
    val owner: Any
}

/** The recorded content of a layer and its render properties. */
interface LayerImpl {
    fun isRecorded(): Boolean

    fun record(density: Density, layoutDirection: LayoutDirection, layer: Layer, block: DrawScope.() -> Unit)

    fun shadowElevation(): Float

    fun alpha(): Float

    fun colorFilter(): ColorFilter?

    /** Blend mode as its ordinal in Compose's BlendMode list (3 = SrcOver). */
    fun blendMode(): Int

    /** Compositing strategy: 0 auto, 1 offscreen, 2 modulate alpha. */
    fun compositingStrategy(): Int

    fun calculateMatrix(): android.graphics.Matrix

    fun draw(canvas: Canvas)
}

/** A graphics layer: content, placement (packed ints), outline and the children it draws. */
interface Layer {
    val impl: LayerImpl
    val isReleased: Boolean
    val density: Density
    val layoutDirection: LayoutDirection
    val drawBlock: DrawScope.() -> Unit

    /** Packed x (high 32 bits) and y (low 32 bits). */
    val topLeft: Long

    /** Packed width (high 32 bits) and height (low 32 bits). */
    val size: Long
    var softwarePaint: LayerPaint?
    val clipToOutline: Boolean
    var clipPath: AndroidPath?
    val childTracker: ChildLayerTracker
    var parentUsageCount: Int
    var softwareDrawScope: SoftwareDrawScope?

    fun updateOutline()

    fun outline(): Outline

    fun drawContent(scope: SoftwareDrawScope)
}

/** The child layers a layer drew in this pass and in the previous one. */
class ChildLayerTracker {
    @JvmField
    var isTracking: Boolean = false

    @JvmField
    var dependency: Layer? = null

    @JvmField
    var dependencies: LayerSet? = null

    @JvmField
    var oldDependency: Layer? = null

    @JvmField
    var oldDependencies: LayerSet? = null
}

typealias LayerSet = MutableScatterSet<Layer>

typealias RectOutline = Outline.Rectangle

typealias RoundedOutline = Outline.Rounded

typealias PathOutline = Outline.Generic

/** The paint a layer uses for saveLayer on the software path. */
class LayerPaint {
    private val paint: Paint = Paint()

    val nativePaint: android.graphics.Paint
        get() = paint.asFrameworkPaint()

    fun setAlpha(alpha: Float) {
        paint.alpha = alpha
    }

    fun setBlendMode(mode: Int) {
        paint.blendMode = LayerBlendModes.all[mode]
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}

/** Compose's blend modes in ordinal order. */
object LayerBlendModes {
    @JvmField
    val all: List<BlendMode> = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    )
}

object GraphicsFactory {
    @JvmStatic
    fun createPaint(): LayerPaint = LayerPaint()
}

object NativeCanvasAccess {
    @JvmStatic
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

object LayerCanvas {
    @JvmStatic
    fun clipRect(canvas: Canvas, rect: Rect) {
        canvas.clipRect(rect)
    }
}

object LayerPaths {
    @JvmStatic
    fun create(): AndroidPath = AndroidPath()
}

object LayerPath {
    @JvmStatic
    fun addRoundRect(path: AndroidPath, roundRect: RoundRect) {
        path.addRoundRect(roundRect)
    }
}

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object SizeConversions {
    /** Unpacks a packed int size (width high, height low) into a Size. */
    @JvmStatic
    fun toSize(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
}

/** Density and direction of a software draw. */
class LayerDrawParams {
    @JvmField
    var density: Density = Density(1.0f)

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
}

/** The draw scope a layer uses when the canvas is not hardware accelerated. */
class SoftwareDrawScope {
    @JvmField
    val drawParams: LayerDrawParams = LayerDrawParams()

    val drawContext: LayerDrawContext = object : LayerDrawContext {
        private var canvas: Canvas? = null
        private var size: Size = Size.Zero
        override var currentLayer: Layer? = null
        override val owner: Any
            get() = this@SoftwareDrawScope

        override fun canvas(): Canvas {
            return canvas ?: Canvas(ImageBitmap(1, 1)).also { canvas = it }
        }

        override fun setCanvas(canvas: Canvas) {
            this.canvas = canvas
        }

        override fun size(): Size = size

        override fun setSize(size: Size) {
            this.size = size
        }

        override fun setDensity(density: Density) {
            drawParams.density = density
        }

        override fun setLayoutDirection(layoutDirection: LayoutDirection) {
            drawParams.layoutDirection = layoutDirection
        }
    }
}
