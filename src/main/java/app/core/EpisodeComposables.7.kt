package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.velranix.app.data.dto.MovieSubject

// Parcel writers skip null values; variable-length fields are wrapped in a size header.
fun Parcel.writeOptionalIntArray(position: Int, values: IntArray?) {
    // A null value writes nothing at all, not even the header for position, so the field is simply
    // absent from the parcel.
    if (values == null) {
        return
    }
    // Everything written between writeSizeHeader and finishSizedField counts as this field's body.
    // No other writes may go between the two calls, and start must be passed back unchanged.
    val start = writeSizeHeader(position, this)
    writeIntArray(values)
    finishSizedField(start, this)
}

@Composable
fun AnimatedActionButton(
    season: Int,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    compact: Boolean = false
) {
    var focusVisible by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (focusVisible) 1.1f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "seasonScale"
    )
    // Compact mode shrinks only the height. Font size and focus scale stay the same.
    val buttonHeight = if (compact) 32.dp else 40.dp
    Button(
        onClick = onClick,
        shape = ButtonDefaults.shape(shape = CircleShape),
        colors = ButtonDefaults.colors(
            containerColor = if (isActive) themeAccentColor() else Color.White.copy(alpha = 0.08f),
            focusedContainerColor = themeAccentColor()
        ),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(1.dp, TextSecondary.copy(alpha = 0.3f)), shape = CircleShape),
            focusedBorder = Border(border = BorderStroke(2.dp, Color.White), shape = CircleShape)
        ),
        modifier = modifier
            .height(buttonHeight)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        Text(
            text = season.toString(),
            fontSize = 11.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

fun Parcel.writeOptionalInt(position: Int, i64: Int?) {
    if (i64 == null) {
        return
    }
    // There is no back-patching here because the length is known up front: 4 is the byte size of
    // the single Int written next.
    writeIntPair(this, position, 4)
    writeInt(i64)
}

@Composable
fun SeekBar(
    currentPosition: Long,
    duration: Long,
    onSeekBy: (Long) -> Unit,
    modifier: Modifier,
    onLeft: FocusRequester?,
    onRight: FocusRequester?
) {
    val accentColor = themeAccentColor()
    var focused by remember { mutableStateOf(false) }
    // A zero or negative duration would make the division Infinity or NaN, which coerceIn cannot
    // clamp. Example: 30 000 ms of 120 000 ms gives 0.25.
    val progress = if (duration > 0) {
        (currentPosition.toFloat() / duration).coerceIn(0f, 1f)
    } else 0f

    // The thumb, halo and track all animate over the same 160 ms, so they grow and shrink
    // together.
    val thumbSize by animateDpAsState(
        targetValue = if (focused) 28.dp else 14.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekThumb"
    )
    val focusHaloSize by animateDpAsState(
        targetValue = if (focused) 40.dp else 14.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekThumbOuter"
    )

    val trackHeight by animateDpAsState(
        targetValue = if (focused) 14.dp else 4.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekTrack"
    )

    Row(
        modifier = modifier
            .height(48.dp)
            .then(if (onLeft != null) Modifier.focusRequester(onLeft) else Modifier)
            .then(if (onRight != null) Modifier.focusProperties { right = onRight } else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .onKeyEvent { event ->
                // Left/right keys seek backwards/forwards
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                // Each press reports a fixed 10 000 ms delta. Clamping to 0..duration is left to
                // the onSeekBy receiver.
                when (event.key) {
                    Key.DirectionLeft -> {
                        onSeekBy(-10_000L)
                        true
                    }
                    Key.DirectionRight -> {
                        onSeekBy(10_000L)
                        true
                    }
                    else -> false
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning clipping off lets the halo (up to 40dp) draw past the 14dp track. At progress 0
        // or 1 it also draws past the box's left or right edge.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight().graphicsLayer { clip = false },
            contentAlignment = Alignment.CenterStart
        ) {
            Canvas(modifier = Modifier.fillMaxWidth().height(trackHeight)) {
                val h = trackHeight.toPx()
                // A corner radius of half the height gives fully round ends at every animated
                // track height.
                val cap = h / 2
                // Track background
                drawRoundRect(
                    color = TextSecondary.copy(alpha = 0.2f),
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, h),
                    cornerRadius = CornerRadius(cap)
                )
                // Progress fill
                drawRoundRect(
                    color = accentColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width * progress, h),
                    cornerRadius = CornerRadius(cap)
                )
                // Thumb outer halo
                val outlineCenter = Offset(size.width * progress, h / 2)
                // Halo and thumb share one centre at the progress point on the track's midline.
                // The halo is drawn first so the solid thumb sits on top.
                drawCircle(
                    color = accentColor.copy(alpha = if (focused) 0.35f else 0.2f),
                    center = outlineCenter,
                    radius = focusHaloSize.toPx() / 2
                )
                // Thumb circle itself
                drawCircle(
                    color = accentColor,
                    center = outlineCenter,
                    radius = thumbSize.toPx() / 2
                )
            }
        }
        Text(
            text = "${formatTime(currentPosition)} / ${formatTime(duration)}",
            color = if (focused) TextPrimary else TextSecondary,
            fontSize = 11.sp,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

fun Parcel.writeOptionalLongArray(position: Int, values: LongArray?) {
    if (values == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    writeLongArray(values)
    finishSizedField(start, this)
}

/**
 * Sub-second remainders are truncated. For example, 3 725 000 ms gives "1:02:05", 65 000 ms gives
 * "01:05", and 999 ms gives "00:00". Hours are not padded and have no upper limit.
 */
fun formatTime(ms: Long): String {
    val totalSeconds = ms / 1000
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

fun Parcel.writeOptionalParcelable(position: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    parcelable.writeToParcel(this, flags)
    finishSizedField(start, this)
}

@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    selected: Boolean = false,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit
) {
    var focusVisible by remember { mutableStateOf(false) }

    val accentColor = themeAccentColor()
    // A selected row keeps the highlighted icon and text colours even when it is not focused.
    val highlight = focusVisible || selected

    val surfaceColor = if (focusVisible) {
        Color.White.copy(alpha = 0.1f)
    } else {
        Color.Transparent
    }

    Button(
        onClick = onClick,
        shape = ButtonDefaults.shape(RoundedCornerShape(12.dp)),
        colors = ButtonDefaults.colors(
            containerColor = surfaceColor,
            focusedContainerColor = Color.White.copy(alpha = 0.12f)
        ),
        scale = ButtonDefaults.scale(focusedScale = 1f),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(0.dp, Color.Transparent), shape = RoundedCornerShape(12.dp)),
            focusedBorder = Border(border = BorderStroke(0.dp, Color.Transparent), shape = RoundedCornerShape(12.dp))
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .then(
                if (focusVisible) {
                    // The shadow is added only while focused, so unfocused rows in a list draw
                    // flat.
                    Modifier.shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(12.dp),
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    )
                } else Modifier
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        androidx.compose.foundation.layout.Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = if (highlight) TextPrimary else accentColor,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = title,
                fontSize = 12.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                color = if (highlight) TextPrimary else TextSecondary,
                modifier = Modifier.weight(1f)
            )
            Text(text = subtitle, fontSize = 10.sp, color = if (highlight) TextPrimary else TextSecondary)
        }
    }
}

fun Parcel.writeOptionalString(position: Int, s: String?) {
    if (s == null) return
    val start = writeSizeHeader(position, this)
    writeString(s)
    finishSizedField(start, this)
}

@Composable
fun TabButton(
    text: String,
    isActive: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    var focusVisible by remember { mutableStateOf(false) }
    // Tabs grow less on focus (1.05x) than season buttons (1.1x).
    val scale by animateFloatAsState(
        targetValue = if (focusVisible) 1.05f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "tabScale"
    )

    Button(
        onClick = onClick,
        shape = ButtonDefaults.shape(shape = RoundedCornerShape(20.dp)),
        colors = ButtonDefaults.colors(
            containerColor = if (isActive) themeAccentColor() else Color.White.copy(alpha = 0.08f),
            focusedContainerColor = themeAccentColor()
        ),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(1.dp, TextSecondary.copy(alpha = 0.3f)), shape = RoundedCornerShape(20.dp)),
            focusedBorder = Border(border = BorderStroke(2.dp, Color.White), shape = RoundedCornerShape(20.dp))
        ),
        modifier = Modifier
            .height(32.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        Text(
            text = text,
            fontSize = 12.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

fun Parcel.writeOptionalStringList(position: Int, values: List<String>?) {
    if (values == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    writeStringList(values)
    finishSizedField(start, this)
}

// Builds a rectangle from its top-left corner and its size.
fun rectOf(offset: Offset, size: Size): Rect {
    // For example, offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
    return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

fun Parcel.writeParcelableArray(position: Int, parcelables: Array<Parcelable?>?, flags: Int) {
    if (parcelables == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    val length = parcelables.size
    // The element count comes first so the array length is known before any per-element headers
    // are read. An empty array writes just this 0.
    writeInt(length)
    for (i in 0 until length) {
        val parcelable = parcelables[i]
        if (parcelable == null) {
            writeInt(0)
        } else {
            // Writes a placeholder 1 where this element's header goes, then the body, then seeks
            // back and replaces the placeholder with the body's byte length. A null element gets a
            // plain 0 instead, and no body follows it.
            val beforeHeader = dataPosition()
            writeInt(1)
            val beforeBody = dataPosition()
            parcelable.writeToParcel(this, flags)
            val afterBody = dataPosition()
            setDataPosition(beforeHeader)
            writeInt(afterBody - beforeBody)
            // Seeking back to the end of the body is required. Without it the next element or the
            // closing finishSizedField would overwrite this element's body.
            setDataPosition(afterBody)
        }
    }
    finishSizedField(start, this)
}

@Composable
fun RelatedMovieCard(
    movie: MovieSubject,
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.08f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "relatedScale"
    )
    val cardShape = RoundedCornerShape(10.dp)
    val borderColor = if (isFocused) Color.White else Color.Transparent
    val borderWidth = if (isFocused) 3.dp else 0.dp

    // Scale, border and zIndex are on this outer Box while focus is read from the inner Button.
    // The Button's own scale and border are turned off so neither effect is applied twice.
    Box(
        modifier = Modifier
            .width(124.dp)
            .aspectRatio(2f / 3f)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .zIndex(if (isFocused) 1f else 0f)
            .border(BorderStroke(borderWidth, borderColor), cardShape)
    ) {
        Button(
            onClick = onClick,
            shape = ButtonDefaults.shape(shape = cardShape),
            colors = ButtonDefaults.colors(
                containerColor = Color(0xFF282828),
                focusedContainerColor = Color(0xFF282828)
            ),
            scale = ButtonDefaults.scale(focusedScale = 1f),
            border = ButtonDefaults.border(
                border = Border(border = BorderStroke(0.dp, Color.Transparent), shape = cardShape),
                focusedBorder = Border(border = BorderStroke(0.dp, Color.Transparent), shape = cardShape)
            ),
            modifier = Modifier
                .fillMaxSize()
                .onFocusChanged { isFocused = it.isFocused }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = movie.title,
                    color = Color(0xFFCCCCCC),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}
