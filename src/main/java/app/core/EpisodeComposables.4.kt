package app.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil3.EventListener
import coil3.asDrawable
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.size.Precision
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

fun mixHash(hash: Int): Int {
    // Int multiplication wraps on overflow, which is intended here. Rotating by 15 moves high bits
    // into the low bits before the second multiply.
    val mixed = hash * -0x3361d2af
    return (mixed.rotateLeft(15)) * 0x1b873593
}

/**
 * A null receiver hashes as 0, and mixHash(0) is 0, so null and any value whose hashCode is 0 give
 * the same result.
 */
fun Any?.hashOrZero(): Int {
    return mixHash(this?.hashCode() ?: 0)
}

@Composable
fun AnimatedTextButton(
    text: String,
    icon: ImageVector?,
    highlighted: Boolean = false,
    compact: Boolean = false,
    focusRequester: FocusRequester? = null,
    focusRequesterNext: FocusRequester? = null,
    focusRequesterPrev: FocusRequester? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.05f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "btnScale"
    )

    // A compact button is a fixed 48dp circle that shows only the icon. The text is then available
    // only as the icon's content description.
    val buttonShape = if (compact) CircleShape else RoundedCornerShape(10.dp)

    Surface(
        onClick = onClick,
        modifier = modifier
            .then(if (compact) Modifier.size(48.dp) else Modifier.height(48.dp))
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .then(
                if (focusRequesterNext != null || focusRequesterPrev != null) {
                    Modifier.focusProperties {
                        if (focusRequesterNext != null) next = focusRequesterNext
                        if (focusRequesterPrev != null) previous = focusRequesterPrev
                    }
                } else {
                    Modifier
                }
            )
            .onFocusChanged { isFocused = it.isFocused },
        shape = ClickableSurfaceDefaults.shape(shape = buttonShape),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (compact) {
                Color.Transparent
            } else if (highlighted) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.White.copy(alpha = 0.08f)
            },
            focusedContainerColor = if (compact) {
                Color.White.copy(alpha = 0.14f)
            } else if (highlighted) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.85f)
            } else {
                Color.White.copy(alpha = 0.18f)
            }
        ),
        border = ClickableSurfaceDefaults.border(
            border = Border(
                border = BorderStroke(
                    width = if (compact) 0.dp else 1.dp,
                    color = if (compact) Color.Transparent else MutedTextColor.copy(alpha = 0.25f)
                ),
                shape = buttonShape
            ),
            focusedBorder = Border(
                border = BorderStroke(
                    width = if (compact) 0.dp else 2.dp,
                    color = if (compact) {
                        Color.Transparent
                    } else if (highlighted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.White
                    }
                ),
                shape = buttonShape
            )
        )
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = if (compact) 0.dp else 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(20.dp)
                )
            }
            if (!compact) {
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = if (highlighted || isFocused) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun EpisodeCard(
    episode: SeriesEpisode,
    title: String?,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    focusRequesterNext: FocusRequester? = null,
    focusRequesterPrev: FocusRequester? = null,
    modifier: Modifier = Modifier,
    compact: Boolean = false
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.02f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "epScale"
    )

    val shape = RoundedCornerShape(10.dp)
    val cardWidth = if (compact) 168.dp else 200.dp

    Surface(
        onClick = onClick,
        // The card always builds its own modifier chain; the modifier argument is not applied.
        modifier = Modifier
            .width(cardWidth)
            .aspectRatio(1.7777778f)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties {
                if (focusRequesterNext != null) next = focusRequesterNext
                if (focusRequesterPrev != null) previous = focusRequesterPrev
            }
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .onFocusChanged { isFocused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                val target = when (event.key) {
                    Key.DirectionRight -> focusRequesterNext
                    Key.DirectionLeft -> focusRequesterPrev
                    else -> null
                }
                if (target != null) {
                    target.requestFocus()
                    true
                } else {
                    false
                }
            },
        shape = ClickableSurfaceDefaults.shape(shape = shape),
        border = ClickableSurfaceDefaults.border(
            border = Border(
                border = BorderStroke(
                    width = 2.dp,
                    color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
                ),
                shape = shape
            ),
            focusedBorder = Border(
                border = BorderStroke(width = 2.dp, color = Color.White),
                shape = shape
            )
        )
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Title (bottom)
            Text(
                text = title.orEmpty(),
                color = if (selected) MaterialTheme.colorScheme.primary else Color.White,
                fontSize = 13.sp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp)
            )
        }
    }
}

/**
 * -1 to 3 map to names; any other value gives "Invalid".
 */
fun splitModeName(value: Int): String = when (value) {
    -1 -> "Unspecified"
    0 -> "None"
    1 -> "Characters"
    2 -> "Words"
    3 -> "Sentences"
    else -> "Invalid"
}

@Composable
fun RetryIndicator(attempt: Int, delaySec: Int, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black.copy(alpha = 0.75f))
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingSpinner(size = 40.dp)
        // The total of 3 is fixed in the text and attempt is shown as passed, so 2 reads "attempt
        // 2 of 3".
        Text(
            text = "Retrying… (attempt $attempt of 3)",
            color = WarningColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "Reconnecting in ${delaySec}s…",
            color = MutedTextColor,
            fontSize = 13.sp
        )
    }
}

/**
 * Applies the request's transformations to the bitmap of [input] and returns the result
 * with the transformed image.
 */
suspend fun loadBitmapDrawable(
    input: BitmapResult,
    request: ImageRequest,
    options: Options,
    eventListener: EventListener,
): BitmapResult {
    val transformations = request.transformations
    // With no transformations the input is returned unchanged and no drawable is created.
    if (transformations.isEmpty()) return input

    val drawable = input.image.asDrawable(request.context.resources)
    val isBitmapDrawable = drawable is BitmapDrawable
    // Transformations need a bitmap; skip them when conversion to a bitmap is disabled.
    if (!isBitmapDrawable && !request.allowConversionToBitmap) return input

    var bitmap: Bitmap
    if (isBitmapDrawable) {
        bitmap = (drawable as BitmapDrawable).bitmap
        // A null config is treated as ARGB_8888 for this check, so such bitmaps are passed to the
        // transformations as they are.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // A bitmap whose config is outside TRANSFORMATION_CONFIGS is drawn again into a new bitmap
        // using options.bitmapConfig before any transformation sees it.
        if (config !in TRANSFORMATION_CONFIGS) {
            // The last argument is true only when the requested precision is INEXACT.
            bitmap = convertToBitmap(
                drawable,
                options.bitmapConfig,
                options.size,
                options.scale,
                options.precision == Precision.INEXACT,
            )
        }
    } else {
        bitmap = convertToBitmap(
            drawable,
            options.bitmapConfig,
            options.size,
            options.scale,
            options.precision == Precision.INEXACT,
        )
    }

    // Each transformation receives the previous one's output, so the list order decides the
    // result.
    for (transformation in transformations) {
        bitmap = transformation.transform(bitmap, options.size)
        // Checking after each transformation lets a cancelled load stop between steps with a
        // CancellationException instead of running the rest of the list.
        coroutineContext.ensureActive()
    }

    val resources = request.context.resources
    // Only the image is replaced; isSampled, dataSource and key are carried over from the input.
    return BitmapResult(
        image = BitmapDrawable(resources, bitmap).asImage(),
        isSampled = input.isSampled,
        dataSource = input.dataSource,
        key = input.key,
    )
}
