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

/**
 * One class stands in for many small callbacks. Each kind casts first and second to its own pair
 * of types, so passing a pair that does not match the kind throws ClassCastException only when
 * invoke runs.
 */
class LambdaAction(

    val first: Any?,

    val kind: Int,

    val second: Any?

) : Function0<Any?> {


    /**
     * This shorthand always builds kind 27, which launches the block undispatched in the scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 27, block)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {

        // Kinds 6, 18, 19, 20, 22 and 26 return their own result. Every other kind returns Unit,
        // and any kind above 28 falls into the clipboard branch.
        when (kind) {

            0 -> {
                val vm = first as PasscodeViewModel
                val showPayment = second as MutableState<Boolean>
                showPayment.value = false
                vm.tvPaymentController.dismiss()
            }

            1 -> {
                val onPlay = first as () -> Unit
                val onDismiss = second as () -> Unit
                // onPlay runs before onDismiss, so playback starts while the caller is still
                // showing.
                onPlay()
                onDismiss()
            }

            2 -> {
                val viewModel = first as CoroutineScope
                val playerController = second as PlayerController

                viewModel.launch(block = SessionUpdateRunnable(playerController, null, 14))
            }

            3 -> {
                val onSeason = first as (Any?) -> Unit
                val season = second as SeriesSeason
                onSeason(season.se)
            }

            4 -> {
                val onValue = first as (Any?) -> Unit
                val notification = second as ValueHolder
                onValue(notification.value)
            }

            5 -> {
                val player = first as ExoPlayer?
                val onDismiss = second as () -> Unit
                // A null player skips the track rebuild, but onDismiss still runs.
                if (player != null) {
                    val impl: ExoPlayer = player
                    val mappedTrack = impl.trackSelectionParameters as DefaultTrackSelector.Parameters
                    val renderersConfigBuilder = mappedTrack.buildUpon()
                    renderersConfigBuilder.clearOverridesOfType(2)
                    impl.trackSelectionParameters = renderersConfigBuilder.build()
                }
                onDismiss()
            }

            6 -> {
                val viewModel = first as PageLoader
                val state = second as MutableState<SearchUiState>
                // Example: with totalCount 50 and last visible index 44, 44 >= 44 asks for more.
                // An empty list or an in-flight load never does.
                val minPage = viewModel.layoutInfo().visibleItems.lastOrNull()?.index ?: 0
                val totalCount = viewModel.layoutInfo().totalCount
                // load more once the list is scrolled to within 6 items of its end
                return state.value.hasMore &&
                    !state.value.isLoading &&
                    !state.value.isLoadingMore &&
                    totalCount > 0 &&
                    minPage >= totalCount - 6
            }

            7 -> {
                val onSelect = first as (ChannelItem) -> Unit
                val format = second as ChannelItem
                onSelect(format)
            }

            8 -> {
                val onSelect = first as (ThemeMode) -> Unit
                val path = second as ThemeMode
                onSelect(path)
            }

            9 -> {
                val onSelect = first as (ButtonStyle) -> Unit
                val days = second as ButtonStyle
                onSelect(days)
            }

            10 -> {
                val onHistoryItem = first as (HistoryItem) -> Unit
                val onSelect = second as HistoryItem
                onHistoryItem(onSelect)
            }

            11 -> {
                val scope = first as CoroutineScope
                val target = second as ComposeColor
                scope.launch(block = ColorTransition(target, null, 2))
            }

            12 -> {
                val value = first as String
                val selected = second as MutableState<String>
                selected.value = value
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

            15 -> {
                val firstFocusRequester = first as FocusRequesterTarget
                val searchFocusRequester = second as FocusRequesterTarget
                // If the first target cannot take focus, focus falls back to the search target.
                try {
                    firstFocusRequester.requestFocus()
                } catch (e: Exception) {
                    try {
                        searchFocusRequester.requestFocus()
                    } catch (e: Exception) {
                        // neither target can take focus
                    }
                }
            }

            16 -> {
                val onNotification = first as (Any?) -> Unit
                val periodicLegacyRunnable = second as NotificationHolder
                onNotification(periodicLegacyRunnable.id)
            }

            17 -> {
                val viewModel = first as RadioViewModel
                val playOnInit = second as MutableState<RadioDto?>

                // The current item is cleared before the next radio starts, even when no radio is
                // queued.
                viewModel.playbackManager.currentRadio.value = null

                playOnInit.value?.let { radio -> viewModel.playRadio(radio) }
            }

            18 -> {
                val viewModel = first as PageLoader
                val displayedChannels = second as List<*>
                val minPage = viewModel.layoutInfo().visibleItems.lastOrNull()?.index ?: 0
                // Example: with 30 channels, lastIndex 29 gives a threshold of 17. With 13 or
                // fewer channels the threshold is 0, so this is always true.
                return minPage >= (displayedChannels.lastIndex - 12).coerceAtLeast(0)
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

            23 -> {
                val onSelect = first as (CategoryOrder) -> Unit
                val onCategoryOrder = second as CategoryOrder
                onSelect(onCategoryOrder)
            }

            24 -> {

                val selector = first as ChannelSelector
                val currentSelector = second as MutableState<ChannelSelector?>

                // Selecting the already-selected instance, compared by identity, clears the
                // selection.
                currentSelector.value = if (currentSelector.value === selector) null else selector
            }

            25 -> {
                val context = first as Context

                val result = second as TextClassification
                // The request code comes from the text's hash, or 0 for null text.
                // FLAG_UPDATE_CURRENT makes a repeat with equal text replace the earlier intent's
                // extras.
                val pendingIntent = PendingIntent.getActivity(context, result.text?.hashCode() ?: 0, result.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // From API 34 the sender must opt in to background activity starts through
                // ActivityOptions. Below that, a CanceledException from send is not caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {

                        pendingIntent.send(
                            AllowBackgroundActivityStartsTextClassification.allowBackgroundActivityStart(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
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

            27 -> {

                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                // UNDISPATCHED runs the block on the calling thread up to its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunSuspendBlock(block, null))
            }

            28 -> {
                val onCheck = first as (NativeToolCheckDto) -> Unit
                val onResult = second as NativeToolCheckDto
                onCheck(onResult)
            }

            else -> {

                val context = first as Context
                val passcode = second as String
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("passcode", passcode))
                Toast.makeText(context, context.getString(R.string.settings_subscription_passcode_copied), Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
