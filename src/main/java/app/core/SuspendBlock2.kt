/*
 * Bundles many small suspend lambdas into one class whose caseIndex picks the body that
 * invokeSuspend runs. Each call to invoke builds a fresh instance through create. That instance
 * either keeps the captured receiver or takes the lambda argument as receiver, then runs its body
 * once. Many bodies write one enum value into a MutablePreferences argument, storing its name or
 * ordinal. The others run an OkHttp request, fetch and scale a thumbnail bitmap, put it on
 * RemoteViews, launch and record a job, compare data-store states or react to Compose state.
 */
package app.core

import android.widget.RemoteViews
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import com.velranix.app.R
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.service.AppUpdateDownloadService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.core.it0
import okhttp3.Request

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 */
class SuspendBlock2(
    var receiver: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Starts with a null receiver, which create replaces with the lambda argument for every case
     * outside 0, 7, 8 and 14 to 23.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseIndex: Int)
        : this(null, payload, completion, caseIndex)
    constructor(payload: Function1<Any?, Any?>, completion: Continuation<Any?>?)
        : this(null, payload, completion, 5)

    // Some bodies keep the captured receiver, the others receive the lambda argument as receiver
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> = (completionBox as Continuation<Any?>).let { completion -> when (caseIndex) {
        // These cases read a receiver fixed at construction, so the argument passed to invoke is
        // ignored. Every other case uses that argument, for example the MutablePreferences being
        // edited.
        0, 7, 8, in 14..23 -> SuspendBlock2(receiver, payload, completion, caseIndex)
        else -> SuspendBlock2(value, payload, completion, caseIndex)
    }
    }
    /**
     * A new instance per call keeps the receiver of one run out of the next; the body then runs
     * directly with Unit as its resume value.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = (create(p1, p2) as SuspendBlock2).invokeSuspend(Unit)
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.raw()
        val a1 = Unit
        when (caseIndex) {
            0 -> {
                // Runs the request with OkHttp's blocking execute on the service's client and
                // returns the Response itself as the lambda result.
                return (receiver as AppUpdateDownloadService).okHttpClient.newCall(payload as Request).execute()
            }
            1 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.accentColorKey, (payload as AccentColor).name)
                // Preference writes store the enum's name, so renaming a constant leaves already
                // saved values unmatched; Unit is the lambda result.
                return a1
            }
            2 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.fontTypeKey, (payload as AppFontType).name)
                return a1
            }
            3 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.themeModeKey, (payload as ThemeMode).name)
                return a1
            }
            4 -> {
                val s = receiver as CoroutineScope
                val holder = payload as AtomicStateHolder
                // Takes whatever the holder held and clears the slot before launching, so the new
                // coroutine receives the previous value.
                val current = holder.valueRef.getAndSet(null)
                val ref = holder.valueRef
                val ch = s.launch(block = SuspendBlock(current, holder, null, 20) as suspend CoroutineScope.() -> Unit)
                // Store the new job only while no other job has been stored meanwhile
                while (true) {
                    // The launched job is recorded only if the slot is still empty, returning
                    // true; if another value was stored meanwhile, the job stays unrecorded and
                    // false is returned. If the slot was filled and emptied again between the two
                    // checks, the loop tries again.
                    if (ref.compareAndSet(null, ch)) return true
                    if (ref.get() != null) return false
                }
            }
            6 -> {
                val s1 = receiver as DataStoreState
                // True only for a DataState whose index does not exceed the payload's; index 3
                // against 5 gives true, 6 against 5 gives false, and any receiver that is not a
                // DataState gives false.
                return s1 is DataState && (s1.index <= (payload as DataStoreState).index)
            }
            7 -> {
                val dm = payload as DownloadManager
                try {
                    // The receiver is the image URL; Request.Builder throws on a malformed URL,
                    // and the catch below turns that into null.
                    val request = Request.Builder()
                        .url(receiver as String)
                        .build()
                    // use closes the response on every exit, including the early return of the
                    // bitmap.
                    dm.okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            val stream = body.byteStream()
                            if (stream != null) {
                                val bitmap = android.graphics.BitmapFactory.decodeStream(stream)
                                if (bitmap != null) {
                                    val density = dm.context.resources.displayMetrics.density
                                    // Converts 36 density-independent pixels to device pixels:
                                    // density 2.0 gives 72, and 2.75 gives 99 after truncation.
                                    val size = (36 * density).toInt()
                                    // Scales to a square whatever the source aspect ratio, with
                                    // filtering on.
                                    return android.graphics.Bitmap.createScaledBitmap(bitmap, size, size, true)
                                }
                            }
                        }
                    }
                    }
                } catch (e: Exception) {
                    // Network, I/O and decode errors all yield null instead of propagating.
                    return null
                }
                // Reached for responses that are not successful, a missing body or an image that
                // cannot be decoded.
                return null
            }
            // Puts the thumbnail into the notification layout's image view; the RemoteViews is the
            // captured receiver, not the argument.
            8 -> {
                (receiver as RemoteViews).setImageViewBitmap(R.id.notification_thumbnail, payload as android.graphics.Bitmap)
                return a1
            }
            12 -> {
                (receiver as MutablePreferences).set(LiveTvPreferences.channelLayoutKey, (payload as LiveTvChannelLayout).name)
                return a1
            }
            13 -> {
                (receiver as MutablePreferences).set(LiveTvPreferences.mobileLiveTvCategoryViewKey, (payload as MobileLiveTvCategoryView).name)
                return a1
            }
            17 -> {
                val state = (payload as MutableState<*>).value as SearchUiState
                // Falls back to movies only when nothing is selected yet, so an existing choice is
                // kept.
                if (state.selectedCategory == null) {
                    (receiver as SearchViewModel).selectContentType(ContentType.MOVIES)
                }
                return a1
            }
            18 -> {
                // The callback runs only if the observed Boolean state is true at this moment.
                if ((payload as State<*>).value as Boolean) {
                    (receiver as Function0<Unit>).invoke()
                }
                return a1
            }
            24 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.categoryOrderKey, (payload as CategoryOrder).name)
                return a1
            }
            25 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.mobilePlayerOrientationKey, (payload as MobilePlayerOrientation).name)
                return a1
            }
            26 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.movieOpenModeKey, (payload as MovieOpenMode).name)
                return a1
            }
            // Subtitle settings store the ordinal, so the saved integer depends on the enum's
            // declaration order, and reordering constants changes what old values mean.
            27 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.subtitleBackgroundKey, (payload as SubtitleBackground).ordinal)
                return a1
            }
            28 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.subtitleTextColorKey, (payload as SubtitleTextColor).ordinal)
                return a1
            }
            5, 9, 10, 11, 14, 15, 16, 19, 20, 21, 22, 23 -> throw IllegalStateException("SuspendBlock2: case $caseIndex is left out (no caller builds it)")
            else -> {
                (receiver as MutablePreferences).set(SettingsPreferences.subtitleTextSizeKey, (payload as SubtitleTextSize).ordinal)
                // This fallback branch handles every case index not named above, including any
                // above 28 or below 0, and returns Unit after the write.
                return a1
            }
        }
    }
}
