package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

object EpisodeComposables {
    @JvmField
    val charIntPairs = arrayOf<CharIntPair>()

    @JvmField
    val stringTable = arrayOf<String>()

    @JvmField
    val intTable = intArrayOf()

    @JvmField
    val extraIntTable = intArrayOf()

    @JvmField
    val extraStringTable = arrayOf<String>()

    /**
     * Writes a list of parcelables as a length-prefixed block; each item is preceded by a
     * presence flag and its byte length.
     */
    @JvmStatic
    fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?) {
        // A null list writes nothing at all, not even the block header.
        if (list == null) {
            return
        }
        val start = beginVariableData(id, parcel)
        val size = list.size
        parcel.writeInt(size)
        for (index in 0 until size) {
            // A non-Parcelable element throws ClassCastException here, after the block header and
            // size have already been written.
            val parcelable = list[index] as Parcelable?
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // For a non-null item, the int at this position is first written as 1 and then
                // replaced with the item's byte length once that is known.
                val lengthPosition = parcel.dataPosition()
                parcel.writeInt(1)
                val dataStart = parcel.dataPosition()
                parcelable.writeToParcel(parcel, 0)
                val dataEnd = parcel.dataPosition()
                // Overwrite the placeholder with the item's byte length
                parcel.setDataPosition(lengthPosition)
                parcel.writeInt(dataEnd - dataStart)
                // Move back to the end of the item so the next item is appended after it instead
                // of overwriting it.
                parcel.setDataPosition(dataEnd)
            }
        }
        finishVariableData(start, parcel)
    }

    /**
     * Bottom sheet overlay: a scrim that dismisses on tap and a sheet with a handle and content column
     */
    @Composable
    fun BottomSheetContent(
        onDismiss: () -> Unit,
        heightRatio: Float,
        autoFit: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val screenHeightRaw = LocalConfiguration.current.screenHeightDp.toFloat()
        // Clamped to 30–95% of the screen height. For an 800dp screen, a ratio of 1.0 gives 760dp
        // and 0.1 gives 240dp.
        val maxHeight = screenHeightRaw * heightRatio.coerceIn(0.3f, 0.95f)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(40f),
            contentAlignment = Alignment.TopStart,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(scrimColor(), RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss,
                    ),
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = LocalSheetInsets.current.bottom)
                    .then(
                        if (autoFit) {
                            // autoFit fixes the sheet at maxHeight. Otherwise the sheet wraps its
                            // content up to that limit.
                            Modifier.height(maxHeight.dp)
                        } else {
                            Modifier.heightIn(max = maxHeight.dp)
                        }
                    )
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(sheetColor(), RectangleShape)
                    .padding(top = 10.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(100))
                        .background(handleColor(), RectangleShape),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (autoFit) Modifier.weight(1f) else Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = content,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

    }

    /**
     * Packs two values into one int, the second in the upper 16 bits
     */
    @JvmStatic
    fun writeIntPair(parcel: Parcel, low: Int, high: Int) {
        // low must fit in 16 bits or it overlaps high; bits of high above 16 are shifted out.
        // Example: low 3 and high 2 give 0x00020003 (131075).
        parcel.writeInt(low or (high shl 16))
    }

}
