package app.core

import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.XmlPullParserUtil
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.google.common.collect.ImmutableList
import com.velranix.app.R
import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

// Defined in other files of this package and used here:
//   fun formatDuration(l: Long): String
//   MOTION_PHOTO_FLAG_ATTRIBUTES, TIMESTAMP_ATTRIBUTES, VIDEO_OFFSET_ATTRIBUTES: Array<String>

@OptIn(UnstableApi::class)
@Composable
fun PlayerSurface(
    player: ExoPlayer,
    modifier: Modifier,
    viewHandle: PlayerViewHandle = PlayerViewHandle(),
    keepScreenOn: Boolean = true,
    useSurfaceView: Boolean = false,
    shutterColor: Color = Color.Black,
    resizeMode: Int = 0,
) {
    val layoutId = if (useSurfaceView) R.layout.player_surface_view else R.layout.player_texture_view
    val shutterColorArgb = shutterColor.toArgb()
    // Surface and texture views come from different layouts, so a change of layout recreates the view
    key(layoutId) {
        // The factory captures the parameter values of the first composition only. Update
        // re-applies them on every recomposition so that later changes reach the existing view.
        AndroidView(
            factory = { context ->
                (LayoutInflater.from(context).inflate(layoutId, null) as PlayerView).apply {
                    this.keepScreenOn = keepScreenOn
                    this.resizeMode = resizeMode
                    setShutterBackgroundColor(shutterColorArgb)
                    this.player = player
                    // The handle is attached in both the factory and update, so it follows
                    // whichever view the current key produced.
                    viewHandle.attach(this)
                }
            },
            modifier = modifier,
            onRelease = { view -> view.player = null },
            update = { view ->
                view.player = player
                view.resizeMode = resizeMode
                view.setShutterBackgroundColor(shutterColorArgb)
                view.keepScreenOn = keepScreenOn
                viewHandle.attach(view)
            },
        )
    }
}

@Composable
fun PlaybackTimeBar(
    isLive: Boolean,
    isPlaying: Boolean,
    progress: Float,
    positionMs: Long,
    durationMs: Long,
    onPlayPauseClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.15f))
        ) {
            // Progress is the filled fraction of the track. For example, 0.25 fills a quarter of
            // the width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(50))
                    .background(accentColor())
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                onClick = onPlayPauseClick,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.Transparent,
                    focusedContainerColor = Color.White.copy(alpha = 0.12f),
                ),
            ) {
                Icon(
                    imageVector = if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                    contentDescription = null,
                )
            }
            // A live stream has no fixed end, so only the position is shown. Otherwise the label
            // reads position / duration.
            val label = if (isLive) "LIVE • ${formatDuration(positionMs)}" else "${formatDuration(positionMs)} / ${formatDuration(durationMs)}"
            Text(
                text = label,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = AppColors.TextPrimary.copy(alpha = 0.85f),
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun ExpandableContentSection(
    state: PlayerOverlayState,
    modifier: Modifier,
) {
    val isOverlayVisible by state.isOverlayVisible.collectAsState()
    val panel by state.panel.collectAsState()
    val sideTabLabel by state.session.sideTabLabel.collectAsState()
    // The side tab is only shown while the overlay is visible and the content panel is expanded
    if (!isOverlayVisible || panel != OverlayPanel.CONTENT_EXPANDED) {
        return
    }
    // This state is created after the early return, so it is dropped while the tab is hidden and
    // starts unfocused when the tab reappears.
    var isFocused by remember { mutableStateOf(false) }
    Surface(
        onClick = { state.collapsePanel() },
        modifier = modifier
            .width(28.dp)
            .fillMaxHeight()
            .onFocusChanged { isFocused = it.isFocused },
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(0xFF1A1A1A),
            focusedContainerColor = accentColor().copy(alpha = 0.35f),
        ),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(BorderStroke(2.dp, accentColor())),
        ),
    ) {
        Text(
            text = sideTabLabel,
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
        )
    }
}

@Composable
fun ActionButtons(
    title: String,
    onPlay: () -> Unit,
    onDownload: () -> Unit,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the space the three buttons leave and is cut to one line with an
        // ellipsis, so the buttons keep their natural width.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Surface(
            onClick = onPlay,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = Color.White.copy(alpha = 0.16f),
            ),
        ) {
            Text("Play")
        }
        Surface(
            onClick = onDownload,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = Color.White.copy(alpha = 0.16f),
            ),
        ) {
            Text("Download")
        }
        Surface(
            onClick = onSelect,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = accentColor().copy(alpha = 0.25f),
            ),
        ) {
            Text("Select")
        }
    }
}

/**
 * The receiver's iteration order is kept and the element goes last. If the element is already
 * present, the order and size are unchanged.
 */
fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(hashCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Elements already in the receiver keep their first position. Only new ones are appended, in the
 * order of elements.
 */
fun <T> Set<T>.plusAll(elements: LinkedHashSet<T>): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(hashCapacity(size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

@OptIn(UnstableApi::class)
@Throws(IOException::class, XmlPullParserException::class)
fun parseXmpMetadata(xmpString: String): XmpMetadata? {
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(xmpString))
    parser.next()
    // The parser must sit on the root x:xmpmeta start tag after the first event. Any other first
    // element throws instead of returning null.
    if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
        throw ParserException.createForMalformedManifest("Couldn't find xmp metadata", null)
    }

    var containerItems: List<ContainerItem> = ImmutableList.of()
    var videoStartTimestampUs = C.TIME_UNSET

    // Every element is scanned until the closing x:xmpmeta. A later Container or GContainer
    // directory replaces any items set by an earlier rdf:Description.
    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
            val flag = (0 until 4).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, MOTION_PHOTO_FLAG_ATTRIBUTES[index])
            } ?: return null
            // A flag that is not numeric throws NumberFormatException from toInt rather than
            // returning null.
            if (flag.toInt() != 1) {
                return null
            }
            val timestamp = (0 until 4).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, TIMESTAMP_ATTRIBUTES[index])
            }?.toLong()
            // A missing timestamp and the value -1 both become C.TIME_UNSET.
            videoStartTimestampUs = if (timestamp == null || timestamp == -1L) C.TIME_UNSET else timestamp

            val videoOffset = (0 until 2).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, VIDEO_OFFSET_ATTRIBUTES[index])
            }
            // Two items are built from the offset, in the (length, padding, mime) order that
            // parseContainerItems uses. The video item's length is the offset value, and the image
            // item's length is 0.
            containerItems = if (videoOffset != null) {
                ImmutableList.of(
                    ContainerItem(0L, 0L, "image/jpeg"),
                    ContainerItem(videoOffset.toLong(), 0L, "video/mp4")
                )
            } else {
                ImmutableList.of()
            }
        } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
            containerItems = parseContainerItems(parser, "Container", "Item")
        } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
            containerItems = parseContainerItems(parser, "GContainer", "GContainerItem")
        }
    } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"))

    // An empty item list means no usable container, so the result is null rather than metadata
    // with no items.
    return if (containerItems.isNotEmpty()) {
        XmpMetadata(videoStartTimestampUs, containerItems, 4)
    } else {
        null
    }
}

@OptIn(UnstableApi::class)
@Throws(IOException::class, XmlPullParserException::class)
fun parseContainerItems(
    parser: XmlPullParser,
    directoryPrefix: String,
    itemPrefix: String,
): ImmutableList<ContainerItem> {
    val builder = ImmutableList.builder<ContainerItem>()
    // The item tag uses the directory prefix while its attributes use the item prefix. For
    // example, "Container:Item" carries "Item:Mime".
    val itemTag = "$directoryPrefix:Item"
    val directoryTag = "$directoryPrefix:Directory"
    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
            val mimeAttribute = "$itemPrefix:Mime"
            val semanticAttribute = "$itemPrefix:Semantic"
            val lengthAttribute = "$itemPrefix:Length"
            val paddingAttribute = "$itemPrefix:Padding"
            val mime = XmlPullParserUtil.getAttributeValue(parser, mimeAttribute)
            val semantic = XmlPullParserUtil.getAttributeValue(parser, semanticAttribute)
            val length = XmlPullParserUtil.getAttributeValue(parser, lengthAttribute)
            val padding = XmlPullParserUtil.getAttributeValue(parser, paddingAttribute)
            // One item without a mime or semantic discards the whole directory. The parser is left
            // inside the directory, and the caller's loop keeps scanning from there.
            if (mime == null || semantic == null) {
                return ImmutableList.of()
            }
            // A missing length or padding counts as 0. A non-numeric value throws
            // NumberFormatException.
            builder.add(ContainerItem(length?.toLong() ?: 0L, padding?.toLong() ?: 0L, mime))
        }
    } while (!XmlPullParserUtil.isEndTag(parser, directoryTag))
    return builder.build()
}
