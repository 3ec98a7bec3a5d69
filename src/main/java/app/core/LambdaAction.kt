/*
 * Wraps many small UI actions in one Function0 object, picked by the integer kind, with first and
 * second holding that action's inputs. Each call to invoke casts the two values to the types its
 * branch expects, so the values must match kind: a wrong pairing throws ClassCastException. Most
 * branches forward a value to a callback or write a MutableState, then return Unit. Kinds 6 and 18
 * instead return a Boolean that says whether a grid is near its end.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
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

class LambdaAction(

    val first: Any?,

    val kind: Int,

    val second: Any?

) : Function0<Any?> {


    /**
     * Builds kind 27, which launches the suspend block in the given scope whenever invoke runs.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 27, block)

    /**
     * Casts to generic types only check the outer type at runtime, so a MutableState or lambda
     * with the wrong type argument fails later, at first use.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {

        when (kind) {

            // Hides the payment view in the UI state before telling the controller to dismiss it.
            0 -> {
                val vm = first as PasscodeViewModel
                val showPayment = second as MutableState<Boolean>
                showPayment.value = false
                vm.tvPaymentController.dismiss()
            }

            1 -> {
                val onPlay = first as () -> Unit
                val onDismiss = second as () -> Unit
                onPlay()
                onDismiss()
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

            // With a null player this only calls onDismiss. Otherwise the player's parameters must
            // be DefaultTrackSelector.Parameters, and overrides of track type 2 are cleared before
            // the dismissal.
            5 -> {
                val player = first as ExoPlayer?
                val onDismiss = second as () -> Unit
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
                val viewModel = first as LazyGridState
                val state = second as MutableState<SearchUiState>
                // A grid with no visible items counts as index 0.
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
                val onSelect = first as (AppFontType) -> Unit
                val format = second as AppFontType
                onSelect(format)
            }

            8 -> {
                val onSelect = first as (ThemeMode) -> Unit
                val path = second as ThemeMode
                onSelect(path)
            }

            9 -> {
                val onSelect = first as (MobilePlayerOrientation) -> Unit
                val days = second as MobilePlayerOrientation
                onSelect(days)
            }

            10 -> {
                val onSelect = first as (MobileLiveTvCategoryView) -> Unit
                val categoryView = second as MobileLiveTvCategoryView
                onSelect(categoryView)
            }

            12 -> {
                val value = first as String
                val selected = second as MutableState<String>
                selected.value = value
            }

            15 -> {
                val firstFocusRequester = first as FocusRequesterTarget
                val searchFocusRequester = second as FocusRequesterTarget
                // If the first target throws, focus falls back to the second, and a failure there
                // is ignored.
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

            17 -> {
                val viewModel = first as RadioViewModel
                val playOnInit = second as MutableState<RadioDto?>

                // Clears the current radio before starting the pending one, so with no pending
                // radio the playback state is simply left empty.
                viewModel.playbackManager.currentRadio.value = null

                playOnInit.value?.let { radio -> viewModel.playRadio(radio) }
            }

            18 -> {
                val viewModel = first as LazyGridState
                val displayedChannels = second as List<*>
                val minPage = viewModel.layoutInfo().visibleItems.lastOrNull()?.index ?: 0
                // The threshold never drops below 0. With 50 channels it is 37, so the result is
                // true from index 37 on. With no channels it is true at once.
                return minPage >= (displayedChannels.lastIndex - 12).coerceAtLeast(0)
            }

            23 -> {
                val onSelect = first as (CategoryOrder) -> Unit
                val onCategoryOrder = second as CategoryOrder
                onSelect(onCategoryOrder)
            }

            25 -> {
                val context = first as Context

                val result = second as TextClassification
                // The request code comes from the text's hash, or 0 when the text is null.
                // FLAG_UPDATE_CURRENT makes a matching pending intent carry this call's intent.
                val pendingIntent = PendingIntent.getActivity(context, result.text?.hashCode() ?: 0, result.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // On API 34 and up the send carries ActivityOptions, and a cancelled intent is
                // only logged. Below that, a CanceledException from send propagates to the caller.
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

            27 -> {

                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                // UNDISPATCHED runs the block at once on the calling thread until its first
                // suspension, rather than queuing it on the scope's dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunSuspendBlock(block, null))
            }

            28 -> {
                val onCheck = first as (NativeToolCheckDto) -> Unit
                val onResult = second as NativeToolCheckDto
                onCheck(onResult)
            }

            else -> {

                // Any kind not matched above lands here and needs a Context with a passcode
                // string.
                val context = first as Context
                val passcode = second as String
                // "clipboard" is the system service name for ClipboardManager.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("passcode", passcode))
                Toast.makeText(context, context.getString(R.string.settings_subscription_passcode_copied), Toast.LENGTH_SHORT).show()
            }
        }
        // Branches without their own return give Unit.
        return Unit
    }
}
