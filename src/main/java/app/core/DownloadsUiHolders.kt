// Shrunk holders the downloads screen (SizeModifier) calls for library members Java can't call (mangled Dp/Color/Constraints/TextRange values) and the screen's own small parts: each hands on to the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Runs a composable body on the caller's composer (changed 0: every argument counts as uncertain). */
private fun <T> composeOn(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** Modifier and layout members of the downloads screen (Surface2 hands its calls on to them). */
object DownloadsSurface {
    /** graphicsLayer(shape = shape, clip = true) (mask bit 11 leaves the shape at RectangleShape): the clip the rows and chips use. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape, clip = true)

    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun graphicsLayerBlock(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    /** The empty-list message: a centred title and, unless mask bit 2 is set, a smaller hint below it. */
    @JvmStatic
    fun emptyMessage(title: String, modifier: Modifier?, hint: String?, composer: Composer, changed: Int, mask: Int) = composeOn(composer) {
        EmptyMessage(title, if (mask and 2 != 0 || modifier == null) Modifier else modifier, if (mask and 4 != 0) null else hint)
    }

    /** LazyColumn(modifier, state, contentPadding, content); the other arguments are left at their defaults (mask bits 3 to 7). */
    @JvmStatic
    fun lazyList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = composeOn(composer) {
        LazyColumn(
            modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            state = if (mask and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = if (mask and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            content = content,
        )
    }
}

@Composable
private fun EmptyMessage(title: String, modifier: Modifier, hint: String?) {
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = Color(AppColors.onSurface.toULong()), fontSize = 16.sp, textAlign = TextAlign.Center)
        if (hint != null) {
            Text(hint, modifier = Modifier.padding(top = 8.dp), color = Color(AppColors.secondaryText.toULong()), fontSize = 13.sp,
                textAlign = TextAlign.Center)
        }
    }
}

/** animateColorAsState on packed colours, and a Color state's packed value. */
object ColorAnimations {
    @JvmStatic
    fun animateColor(targetValue: Long, animationSpec: AnimationSpec<Color>, label: String, composer: Composer, changed: Int, mask: Int): State<Color> =
        composeOn(composer) { animateColorAsState(Color(targetValue.toULong()), animationSpec, label) }

    @JvmStatic
    fun valueOf(state: State<*>): Long = (state.value as Color).value.toLong()
}

/** The selection of a TextFieldValue as the packed start/end long toExtractedText reads, and its ordered ends. */
object TextRanges {
    @JvmStatic
    fun selectionOf(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun min(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
}

/** ParagraphIntrinsics(...) and Paragraph(intrinsics, constraints, maxLines, overflow) as createParagraph builds a paragraph. */
object TextParagraphs {
    @JvmStatic
    fun intrinsics(text: String, style: TextStyle, spanStyles: List<*>, placeholders: List<*>, fontFamilyResolver: FontFamily.Resolver, density: Density): ParagraphIntrinsics =
        ParagraphIntrinsics(text, style, spanStyles as List<Nothing>, placeholders as List<Nothing>, density, fontFamilyResolver)

    /** overflow: 1 clip, 2 ellipsis, 3 visible (TextOverflow's values). */
    @JvmStatic
    fun create(intrinsics: ParagraphIntrinsics, maxLines: Int, overflow: Int, constraints: Long): Paragraph =
        Paragraph(intrinsics, Constraints(constraints), maxLines, when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        })
}

/** Constraints' value-class members on the packed long. */
object ConstraintsUtil {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed long. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}

/** The downloads screen's clip shapes: the row thumbnail, the tab track and a tab chip (Palette hands them on). */
object DownloadShapes {
    @JvmField val thumbnailShape: Shape = RoundedCornerShape(8.dp)
    @JvmField val trackShape: Shape = RoundedCornerShape(12.dp)
    @JvmField val chipShape: Shape = RoundedCornerShape(10.dp)
}

/** The icon contents of the downloads screen's icon buttons (material icons). */
object ActionIcons {
    /** Queued, downloading or retrying: pause. */
    @JvmField val primary: @Composable () -> Unit = { Icon(Icons.Filled.Pause, contentDescription = "Pause") }

    /** Paused: resume. */
    @JvmField val secondary: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription = "Resume") }

    /** Failed or cancelled: retry. */
    @JvmField val danger: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Retry") }

    /** The row's overflow button. */
    @JvmField val neutral: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "More") }

    /** The header's back button. */
    @JvmField val navigation: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
}

/** The selected tab colour: the accent colour chosen in the settings (e77.accent). */
object TabColors {
    @JvmStatic
    fun selectedColor(composer: Composer): Long = (composer.consume(e77.accent) as Color).value.toLong()
}

/** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor) on packed colours (mask bits 5 and 6 keep strokeCap and gapSize at their defaults). */
object ProgressIndicators {
    /** The phone subscription card's loading spinner (ComposeLambda4 kind 1): CircularProgressIndicator, [size] dp, placed
     *  across the column by [placement]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun centered(size: Int, changed: Int, mask: Int, composer: Composer, placement: HorizontalPlacement) = composeOn(composer) {
        CircularProgressIndicator(
            Modifier.fillMaxWidth().wrapContentWidth(placement.alignment).size(size.dp)
        )
    }

    @JvmStatic
    fun determinateProgress(
        progress: () -> Float, modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = composeOn(composer) {
        CircularProgressIndicator(
            progress = progress, modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong()),
            strokeCap = if (mask and 32 != 0) ProgressIndicatorDefaults.CircularDeterminateStrokeCap else StrokeCap(strokeCap),
            gapSize = if (mask and 64 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }

    /** The back button's icon (ScreenContentLambda2's back surface): material3's Icon. */
    @JvmStatic
    fun ProgressBar(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** The StreamFree rows' icons (StreamCardContent): the same Icon. */
    @JvmStatic
    fun ProgressBar(icon: IconImage, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults)

    /** ScreenContentLambda3's icons (the player-shown and play buttons): the same Icon. */
    @JvmStatic
    fun ProgressBar(icon: IconVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** PaddingValues(start, top, end, bottom) in dp for BottomBar.paddingValues. */
object DownloadsPadding {
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
