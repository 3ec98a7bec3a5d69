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

/**
 * Shared zero constant for callers that need a named value instead of a literal.
 */
const val ZERO_VALUE = 0

/**
 * Applies block to the node only when value changed or the node is being inserted, so
 * recompositions with an equal value do no work.
 */
fun <T, V> updateAndEmit(
    value: V,
    composer: Composer,
    block: T.(V) -> Unit
) {
    // Comparison uses equals, so a new but equal instance is skipped; during insertion the
    // remembered slot is not consulted.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    // Stored before applying, so the next recomposition compares against this value.
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}

/**
 * Forces one video track and caps the size at the chosen height. Example: a 1920x1080 track with
 * maxHeight 720 caps at 1920x720; with maxHeight 0 it caps at 1920x1080.
 */
fun overrideTrack(
    player: ExoPlayer,
    group: Tracks.Group,
    index: Int,
    maxHeight: Int
) {

    val format = group.getTrackFormat(index)

    // A non-positive width, such as an unknown one, becomes Int.MAX_VALUE so it never restricts
    // selection.
    val targetWidth =
        format.width
            .takeIf { it > 0 }
            ?: Int.MAX_VALUE

    // A positive maxHeight wins over the track's own height; if neither is positive, height is
    // unbounded.
    val targetHeight =
        maxHeight.takeIf { it > 0 }
            ?: format.height
                .takeIf { it > 0 }
            ?: Int.MAX_VALUE

    // Earlier video overrides are cleared first so no stale video override remains alongside the
    // new one.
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

    player.trackSelectionParameters = params.build()
}

/**
 * Returns selection to defaults: no overrides of any type, text tracks enabled, and no video size
 * or bitrate cap.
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
 * Removes the video size and bitrate caps while keeping other selection parameters.
 */
fun resetTrackLimits(player: ExoPlayer) {
    val maxBitrate = Long.MAX_VALUE
    val builder = player.trackSelectionParameters.buildUpon()
    // Values of at least half of Long.MAX_VALUE mean "no limit"
    if (maxBitrate >= Long.MAX_VALUE / 2) {
        builder
            .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
            .setMaxVideoBitrate(Int.MAX_VALUE)
    } else {
        builder.setMaxVideoBitrate(maxBitrate.coerceIn(1L, Int.MAX_VALUE.toLong()).toInt())
    }
    player.trackSelectionParameters = builder.build()
}


/**
 * Builds a display name for an audio track from its language, then its label, then its position.
 */
fun getAudioLabel(format: Format, fallbackIndex: Int): String {
    // Lowercasing lets "ENG" and "eng" match; trimming drops stray spaces.
    val language = format.language?.lowercase()?.trim()

    // "und" is the ISO 639 code for an undetermined language, so it falls through like a missing
    // one.
    if (!language.isNullOrBlank() && language != "und") {
        when (language) {
            "en", "eng" -> return "English"
            "fr", "fra" -> return "French"
            "sw", "swa" -> return "Swahili"
            "pt", "por" -> return "Portuguese"
            "rw", "kin" -> return "Kinyarwanda"
            "ny", "nya" -> return "Nyanja"

            else -> {
                val locale = java.util.Locale(language)
                val displayName = locale.getDisplayLanguage(
                    java.util.Locale.ENGLISH
                )

                // For an unknown code the display language is the code itself, so that case falls
                // through to the label.
                if (displayName.isNotBlank() && displayName != language) {
                    return displayName.replaceFirstChar { it.uppercase() }
                }
            }
        }
    }

    // fallbackIndex is zero-based: index 0 becomes "Audio 1".
    return format.label
        ?.takeIf { it.isNotBlank() }
        ?: "Audio ${fallbackIndex + 1}"
}

/**
 * Passing null clears the tag, so lookups from this view continue to its ancestors.
 */
fun View.setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}

/**
 * Applies block only while the node is being inserted; later recompositions never reapply it.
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
 * Runs effect against the current node; the Unit value carries no data.
 */
fun <T> runEffect(composer: Composer, effect: (T) -> Unit) {
    composer.apply<Unit, T>(Unit) { effect(this) }
}

/**
 * Checks only indices 0 until size; a size larger than the array fails with an index error instead
 * of a null check.
 */
fun checkNotNullElements(size: Int, array: Array<*>) {
    for (i in 0 until size) {
        if (array[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

