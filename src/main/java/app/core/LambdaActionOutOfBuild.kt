// Cases of LambdaAction left out of the build: kinds 21 and 26 copy Compose internals (a hash-map slot walk, the text field selection manager's magnifier centre); the others name classes or members that exist nowhere in the app (PlayerController, ComposeColor/ColorTransition, MovieDetailViewModel.loadSubject, EventDispatcher2, NotificationHolder, StreamRequest, ChannelSelector); 19 and 20 repeat ReceiverHttpServer.start's accept-loop and per-client thread lambdas (the first commit's Kotlin server compiles its own); nothing on the app's start path constructs them.
package app.core

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.R
import com.velranix.app.core.receiver.ReceiverHttpServer
import com.velranix.app.data.dto.NativeToolCheckDto
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.SeriesSeason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.net.ServerSocket
import java.net.Socket
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

            2 -> {
                val viewModel = first as CoroutineScope
                val playerController = second as PlayerController

                viewModel.launch(block = SessionUpdateRunnable(playerController, null, 14))
            }

            11 -> {
                val scope = first as CoroutineScope
                val target = second as ComposeColor
                scope.launch(block = ColorTransition(target, null, 2))
            }

            13 -> {
                val detailViewModel = first as MovieDetailViewModel
                val subjectId = second as String
                detailViewModel.loadSubject(subjectId, detailViewModel.contentType, true)
            }

            14 -> {
                val viewModel = first as EventDispatcher2
                val initialLoadComplete = second as () -> Unit
                // The callback fires only when no work is pending. Otherwise the call does
                // nothing.
                if (viewModel.pendingCount.get() == 0) {
                    initialLoadComplete()
                }
            }

            16 -> {
                val onNotification = first as (Any?) -> Unit
                val periodicLegacyRunnable = second as NotificationHolder
                onNotification(periodicLegacyRunnable.id)
            }

            19 -> {

                val handleConnection = first as ReceiverHttpServer
                val socket = second as Socket
                return handleConnection.handleConnection(socket)
            }

            20 -> {

                val runAcceptLoop = first as ReceiverHttpServer
                val serverSocket = second as ServerSocket
                return runAcceptLoop.runAcceptLoop(serverSocket)
            }

            21 -> {
                val map = first as ProbeMap
                val store = second as ElementSink
                val v = map.elements
                val c = map.metadata
                // Only metadata words 0 through m are walked, and the last word in the array is
                // never read.
                val m = c.size - 2
                // 0x8080808080808080: high bit of every control byte
                val highBits = -0x7f7f7f7f7f7f7f80L

                // visit every occupied slot, eight control bytes per metadata word
                if (m >= 0) {
                    var i = 0
                    while (true) {
                        var slot = c[i]
                        // A word is skipped when every byte has its high bit set and bit 0 clear,
                        // because such a word holds no occupied slot.
                        if (((slot.inv() shl 7) and slot and highBits) != highBits) {
                            // j is 8 for every word before m and 7 for word m. Example: i < m
                            // makes (i - m).inv() non-negative, so ushr 31 gives 0; i == m gives
                            // -1, so ushr 31 gives 1.
                            val j = 8 - ((i - m).inv() ushr 31)

                            var j2 = 0
                            while (j2 < j) {
                                // A control byte below 128 marks an occupied slot.
                                if ((slot and 0xffL) < 128L) {
                                    // Slot index is word * 8 + byte. Example: word 2, byte 3 gives
                                    // element 19.
                                    store.add(v[(i shl 3) + j2])
                                }
                                slot = slot shr 8
                                j2++
                            }
                            // A partial word can only be the last one, so the walk ends here.
                            if (j != 8) break
                        }
                        if (i == m) break
                        i++
                    }
                }
            }

            22 -> {
                val id = first as StreamRequest
                val source = second as StreamSession
                val preferred = id.preferredIndex
                // A negative preferred index counts as unset, and the session's own index is used
                // instead.
                if (preferred != null && preferred.toInt() >= 0) {
                    return preferred
                }
                return source.state.index
            }

            24 -> {

                val selector = first as ChannelSelector
                val currentSelector = second as MutableState<ChannelSelector?>

                // Selecting the already-selected instance, compared by identity, clears the
                // selection.
                currentSelector.value = if (currentSelector.value === selector) null else selector
            }

            26 -> {

                val manager = first as TextFieldManager
                val minTouchTargetSize = (second as MutableState<PackedInts>).value

                // drag position clamped to the dragged handle's line, vertically centred on it;
                // Unspecified when there is nothing to show
                var center = Offset.Unspecified
                val origin = manager.currentDragPosition()
                if (origin != null) {
                    val text = manager.transformedText()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value
                        if (handle != null) {
                            val offset = when (handle) {
                                HandleType.SelectionStart, HandleType.Cursor -> manager.fieldValue().selection.start
                                HandleType.SelectionEnd -> manager.fieldValue().selection.end
                            }
                            val text2 = manager.state?.layoutResult()
                            if (text2 != null) {
                                val layoutCoords = manager.state?.delegate?.text
                                if (layoutCoords != null) {
                                    // The selection offset is mapped into transformed text and
                                    // clamped, so lineForOffset gets a valid offset.
                                    val offset2 = manager.offsetMapping.toTransformed(offset)
                                        .coerceIn(0, layoutCoords.text.length)
                                    val x = text2.toInnerCoordinates(origin).x
                                    val layout = text2.layout
                                    val paragraphs = layout.paragraphs
                                    val lineIndex = paragraphs.lineForOffset(offset2)
                                    val left = layout.lineLeft(lineIndex)
                                    val right = layout.lineRight(lineIndex)
                                    // min and max guard right-to-left lines, where lineLeft can
                                    // exceed lineRight.
                                    val touchX = x.coerceIn(min(left, right), max(left, right))

                                    // The width sits in the high 32 bits. A drag more than half
                                    // that width beyond the line's edge leaves center Unspecified,
                                    // and a zero size disables the check.
                                    if (minTouchTargetSize == PackedInts(0L) ||
                                        !(abs(x - touchX) > (minTouchTargetSize.packedValue shr 32).toInt() / 2)
                                    ) {
                                        val top = paragraphs.lineTop(lineIndex)
                                        // Example: top 100 and bottom 140 give a y of 120.
                                        val y2 = (paragraphs.lineBottom(lineIndex) - top) / 2 + top
                                        center = Offset(touchX, y2)
                                    }
                                }
                            }
                        }
                    }
                }
                return center
            }
