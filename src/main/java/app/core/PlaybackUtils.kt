/*
 * Playback helpers and a waiting screen for a stream that has not started yet. The track functions
 * each rebuild the ExoPlayer's trackSelectionParameters through buildUpon and assign the result
 * back, so each one starts from whatever overrides and caps earlier calls left. overrideTrack pins
 * one video track and sets a size cap, while clearTrackSelection and resetTrackLimits lift those
 * caps again. The Composer helpers record node changes, and they differ only in when they apply a
 * block. StreamStatusScreen draws a two-column layout driven by a status string and uses
 * ShowCountdown for its badge.
 */
package app.core

import android.view.View
import android.view.ViewParent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.android.apksig.apk.ApkFormatException
import com.velranix.app.R
import app.core.dl7
import app.core.ja1
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayList
import java.util.Locale

const val ZERO_VALUE = 0

/**
 * Skips the write when the node already exists and the remembered value is equal, so block runs
 * only on first insertion or when value changes; otherwise it stores value and records block to
 * run on the current node with value.
 */
fun <T, V> updateAndEmit(
    value: V,
    composer: Composer,
    block: T.(V) -> Unit
) {
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}

fun overrideTrack(
    player: ExoPlayer,
    group: Tracks.Group,
    index: Int,
    maxHeight: Int
) {

    // The format of the chosen track supplies the fallback dimensions for the size cap below.
    val format = group.getTrackFormat(index)

    // A missing or non-positive width (for example 0) becomes Int.MAX_VALUE, so the width is left
    // uncapped rather than capped at zero.
    val targetWidth =
        format.width
            .takeIf { it > 0 }
            ?: Int.MAX_VALUE

    // A positive maxHeight wins; otherwise the track's own height is used, then no limit. Example:
    // maxHeight 720 on a 1920x1080 track gives a 1920x720 cap, and maxHeight 0 gives 1920x1080.
    val targetHeight =
        maxHeight.takeIf { it > 0 }
            ?: format.height
                .takeIf { it > 0 }
            ?: Int.MAX_VALUE

    val params =
        player.trackSelectionParameters
            .buildUpon()

            // 🔹 Clear previous video overrides
            .clearOverridesOfType(C.TRACK_TYPE_VIDEO)

            // 🔹 Override selected track
            .setOverrideForType(
                TrackSelectionOverride(
                    group.mediaTrackGroup,
                    index
                )
            )

            // 🔹 Cap video size
            .setMaxVideoSize(targetWidth, targetHeight)

    // Nothing changes in the player until the built parameters are assigned back here.
    player.trackSelectionParameters = params.build()
}

/**
 * Removes every track override, turns text tracks back on, and lifts the video size and bitrate
 * caps in one rebuild, so overrideTrack's pin and cap no longer apply afterward.
 */
fun clearTrackSelection(player: ExoPlayer) {
    player.trackSelectionParameters =
        player.trackSelectionParameters
            .buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
            .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
            .setMaxVideoBitrate(Int.MAX_VALUE)
            .clearOverrides()
            .build()
}

/**
 * Unlike clearTrackSelection, this keeps any track overrides and text settings and touches only
 * the caps.
 */
fun resetTrackLimits(player: ExoPlayer) {
    val maxBitrate = Long.MAX_VALUE
    val builder = player.trackSelectionParameters.buildUpon()
    // Values of at least half of Long.MAX_VALUE mean "no limit"
    if (maxBitrate >= Long.MAX_VALUE / 2) {
        // In the no-limit case both the video size and the bitrate caps are raised to
        // Int.MAX_VALUE.
        builder
            .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
            .setMaxVideoBitrate(Int.MAX_VALUE)
    } else {
        builder.setMaxVideoBitrate(maxBitrate.coerceIn(1L, Int.MAX_VALUE.toLong()).toInt())
    }
    player.trackSelectionParameters = builder.build()
}


/**
 * Resolves a display name in this order: the fixed table, the English name from Locale, the
 * format's own label, then a 1-based "Audio n". Example: a null language with a null label and
 * fallbackIndex 0 gives "Audio 1".
 */
fun getAudioLabel(format: Format, fallbackIndex: Int): String {
    // Lowercasing and trimming lets inputs such as " ENG" match the table below.
    val language = format.language?.lowercase()?.trim()

    // "und" is the undetermined-language code, so it is treated the same as having no language.
    if (!language.isNullOrBlank() && language != "und") {
        when (language) {
            "en", "eng" -> return "English"
            "fr", "fra" -> return "French"
            "sw", "swa" -> return "Swahili"
            "pt", "por" -> return "Portuguese"
            "rw", "kin" -> return "Kinyarwanda"
            "ny", "nya" -> return "Nyanja"

            else -> {
                // Locale echoes an unrecognised code back as its display name, so the comparison
                // below sends such codes on to the label fallback instead of showing the raw code.
                val locale = java.util.Locale(language)
                val displayName = locale.getDisplayLanguage(
                    java.util.Locale.ENGLISH
                )

                if (displayName.isNotBlank() && displayName != language) {
                    // Capitalises the first letter, for example "german" would become "German".
                    return displayName.replaceFirstChar { it.uppercase() }
                }
            }
        }
    }

    // A blank label counts as missing, so the positional name is used instead.
    return format.label
        ?.takeIf { it.isNotBlank() }
        ?: "Audio ${fallbackIndex + 1}"
}

/**
 * Stores the owner as this view's tag under the view_tree_view_model_store_owner id; passing null
 * replaces any earlier tag with null.
 */
fun View.setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}

/**
 * Applies block only while the node is first being inserted; on recomposition the call does
 * nothing, even if value has changed.
 */
fun <T> emitIfInserting(
    composer: Composer,
    value: Int?,
    block: T.(Int?) -> Unit
) {
    if (composer.inserting) {
        composer.apply(value, block)
    }
}

/**
 * Records effect against the current node on every call, with no remembered-value check, so it
 * runs on each recomposition that reaches it.
 */
fun <T> runEffect(composer: Composer, effect: (T) -> Unit) {
    composer.apply<Unit, T>(Unit) { effect(this) }
}

/**
 * Checks only the first size slots and reports the first null index found; a size larger than the
 * array throws an index error before any null check, and size 0 checks nothing.
 */
fun checkNotNullElements(size: Int, array: Array<*>) {
    for (i in 0 until size) {
        if (array[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}


@Composable
fun StreamStatusScreen(
    title: String,
    category: String,
    countdown: String?,
    status: String?,
    modifier: Modifier
) {
    // Only a status equal to "Started", ignoring case, counts as live; null or any other text
    // shows the upcoming state.
    val isLive = status != null && status.equals("Started", ignoreCase = true)

    val badgeText = if (isLive) {
        "LIVE SOON"
    } else {
        "UPCOMING"
    }

    val badgeColor = if (isLive) {
        YouTubeRed
    } else {
        MaterialTheme.colorScheme.primary
    }

    // The alpha cycles between 0.25 and 0.55 over 1800 ms and then reverses, so one full pulse
    // takes 3.6 s.
    val glowAlpha by rememberInfiniteTransition(label = "waitingGlow").animateFloat(
        initialValue = 0.25f,
        targetValue = 0.55f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "waitingGlowAlpha"
    )

    Box(
        modifier = modifier.fillMaxSize().background(ScreenBackground)
    ) {

        // The row fills 90% of the width, and the two columns share the remaining space by weights
        // 0.52 and 0.42, around the 1 dp divider and the 40 dp gaps.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.9f)
                .padding(
                    horizontal = 48.dp,
                    vertical = 32.dp
                ),

            horizontalArrangement = Arrangement.spacedBy(40.dp),

            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier.weight(0.52f).fillMaxHeight(0.72f),

                verticalArrangement = Arrangement.Center
            ) {

                // The badge reuses badgeColor, so its label and tint switch together with isLive.
                ShowCountdown(
                    text = badgeText,
                    color = badgeColor
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = title,
                    fontSize = 36.sp,
                    color = HeroText,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    lineHeight = 42.sp,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(14.dp))

                Text(
                    text = category,
                    fontSize = 17.sp,
                    color = InactiveText,
                    maxLines = 2,
                    lineHeight = 26.sp,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(28.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = SubtleText
                    )

                    Text(
                        text = "Playback starts automatically when the stream goes live.",
                        fontSize = 13.sp,
                        color = SubtleText,
                        maxLines = 2,
                        lineHeight = 20.sp
                    )
                }
            }

            // Vertical divider between the two columns
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(0.55f)
                    .background(Color.White.copy(alpha = 0.08f))
            )

            Column(
                modifier = Modifier.weight(0.42f).fillMaxHeight(0.72f),

                verticalArrangement = Arrangement.Center,

                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This card holds the timer; its tint comes from the animated glow below.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(CardSurface.copy(alpha = 0.92f))
                        .border(
                            1.dp,
                            Color.White.copy(alpha = 0.08f),
                            RoundedCornerShape(20.dp)
                        )
                        .drawBehind {
                            // glowAlpha is read inside the draw lambda, so the pulse only redraws
                            // the card and does not recompose it. With the 0.12 factor the tint
                            // alpha moves between 0.03 and 0.066.
                            drawRect(badgeColor.copy(alpha = glowAlpha * 0.12f))
                        }
                        .padding(
                            horizontal = 36.dp,
                            vertical = 32.dp
                        )
                ) {

                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The same slot shows elapsed time once live and the time left before
                        // that, so countdown is expected to match the state.
                        Text(
                            text = if (isLive) "ELAPSED" else "STARTS IN",
                            fontSize = 11.sp,
                            color = SubtleText,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 1.2.sp
                        )

                        // A null or blank countdown leaves out the large timer text, so the card
                        // shows only its label.
                        if (!countdown.isNullOrBlank()) {
                            Text(
                                text = countdown,
                                fontSize = 52.sp,
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = (-0.5).sp,
                                lineHeight = 56.sp
                            )
                        }

                        // The status row repeats the raw status text, for example "Started", and
                        // is omitted when status is null or blank.
                        if (!status.isNullOrBlank()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Icon(
                                    imageVector = Icons.Outlined.DateRange,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = InactiveText
                                )

                                Text(
                                    text = status,
                                    fontSize = 16.sp,
                                    color = InactiveText,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a small pill badge in which the fill (0.18 alpha), the border (0.45 alpha) and the text
 * all come from the one color, so they stay matched.
 */
@Composable
private fun ShowCountdown(
    text: String,
    color: Color
) {

    Box(

        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color.copy(alpha = 0.18f))
            .border(
                1.dp,
                color.copy(alpha = 0.45f),
                RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 5.dp
            )
    ) {

        Text(
            text = text,
            color = color,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
    }
}
