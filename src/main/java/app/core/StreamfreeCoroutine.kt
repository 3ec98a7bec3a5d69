/*
 * Runs one of several suspendable jobs, picked by the case index given to the constructor: closing
 * a session handle after a short wait, running heavy work with a finishing callback, loading
 * stream categories, switching to a stream, saving a decoder mode, removing a watch-history entry,
 * or looping a periodic scan. Receiver and argument are untyped, and each case casts them to what
 * it needs, so a wrong pairing fails with a cast exception when run. Case 12 reads its preferences
 * from the run input, and case 13 reads its scope from it. The companion holds a standalone XOR
 * helper.
 */
package app.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.velranix.app.R
import com.velranix.app.core.runtime.Nb
import com.velranix.app.data.dto.StreamfreeCategoryDto
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.data.dto.StreamfreeNotStartedException
import com.velranix.app.data.dto.StreamfreePlayData
import com.velranix.app.data.dto.StreamfreeStreamDto
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.MutablePreferences as Preferences
// Case 11's receiver is the player's manager, which the first commit names PlaybackController there (as in ScopedLambda,
// which hands it over); in this file the name stands for PlayerManager.
import app.core.PlayerManager as PlaybackController

/**
 * caseIndex selects the branch in run; itemId is read only by case 12, and only the store
 * constructor sets it to anything other than 0.
 */
class StreamfreeCoroutine private constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val itemId: Int,
    completion: Continuation<Any?>?,
) : SuspendFunction(2, completion) {

    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, receiver, argument, 0, completion)

    /**
     * Leaves the receiver null, so it only fits cases that never read the receiver, such as 13.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, null, argument, 0, completion)


    /**
     * Fixes the case to 12 and passes the history store as the argument.
     */
    constructor(store: WatchHistoryStore, itemId: Int, completion: Continuation<Any?>?) :
        this(12, null, store, itemId, completion)

    /**
     * Case 12 expects input to be the mutable preferences being edited and case 13 expects the
     * running scope; the other cases ignore it. Each case returns Unit, and an unmatched index
     * throws.
     */
    override suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            // Waits 32 ms, then closes the handle stored under the argument key in the receiver
            // map; a missing key skips the close, and any exception is swallowed.
            6 -> { delay(32L); try { val n = (receiver as Map<*, *>)[argument] as SessionHandle?; if (n != null) SessionHandle.close(n) } catch (e: Exception) { }; Unit }
            // The callback in finally fires whether the heavy work returns or throws, and a thrown
            // exception still propagates afterwards.
            7 -> { val j = argument as () -> Unit; try { HeavyWorkHolder.run(receiver as HeavyWorkHolder) } finally { j() }; Unit }
            // A failed fetch leaves the state untouched; on success only visible categories become
            // items, each starting with no channels.
            8 -> {
                val c = receiver as PlayerViewModel
                val a2 = c.repository.fetch()
                val s = argument as String
                if (a2.isSuccess) {
                    val categories = (a2.getOrNull() as StreamfreeConfigData).categories
                    val list = ArrayList<StreamfreeCategoryDto>()
                    for (o2 in categories) { if (o2.isVisible) list.add(o2) }
                    val list1 = ArrayList<CategoryItem>(list.size)
                    for (dto in list) { list1.add(CategoryItem(dto.slug, dto.label, false, emptyList())) }
                    var i1 = 0
                    val iterator = list1.iterator()
                    // Linear search by slug that yields -1 when nothing matches, then clamps to 0.
                    // For example, slugs [a, b, c] with "b" give 1, and "z" gives 0, as does an
                    // empty list.
                    while (true) { if (!iterator.hasNext()) { i1 = -1; break }; if (iterator.next().slug == s) break; i1++ }
                    if (i1 < 0) i1 = 0
                    val p = c.stateFlow
                    var sg: PlayerState2
                    // Retries the copy whenever another writer changed the state between the read
                    // and compareAndSet, so concurrent updates are not overwritten.
                    do { val value = p.value; sg = value.copy(streamfreeCategories = list1, selectedCategoryIndex = i1) } while (!p.compareAndSet(value, sg))
                    c.selectCategory(i1)
                }
                Unit
            }
            9 -> {
                val dto = argument as StreamfreeStreamDto
                val c = receiver as PlayerViewModel
                val p = c.stateFlow
                c.stopStatus()
                var i = 0
                val iterator = (p.value).streamfreeCategories.iterator()
                while (true) { if (!iterator.hasNext()) { i = -1; break }; if (iterator.next().slug == dto.category) break; i++ }
                if (i < 0) i = 0
                do {
                    val value = p.value
                    val sg1 = value as PlayerState2
                    val streamKey = dto.streamKey
                    val category = dto.category
                    val matchTimestamp = dto.matchTimestamp
                    val thumbnailUrl = dto.thumbnailUrl
                    val sg = sg1.copy(true, null, PlayerViewModel.formatStreamTitle(dto, dto.streamKey), selectedCategoryIndex = i, currentChannelId = streamKey, currentStreamCategory = category, currentStreamMatchTimestamp = matchTimestamp, currentStreamThumbnail = thumbnailUrl)
                } while (!p.compareAndSet(value, sg))
                val yc = p.value.streamfreeCategories.getOrNull(i)
                val channels = yc?.channels
                // Calls selectCategory only when the category at that index is missing or has no
                // channels yet.
                if (channels == null || channels.isEmpty()) { c.selectCategory(i) }
                val o2 = c.repository.resolvePlayback(dto.category, dto.streamKey, dto.matchTimestamp)
                if (o2.isSuccess) { c.onPlayData(dto.streamKey, o2.getOrNull() as StreamfreePlayData) }
                val e = o2.exceptionOrNull()
                if (e != null) {
                    // A not-started event shows a waiting state with the exception message or the
                    // fallback text, plus the play data's timestamp or else the stream's own. Any
                    // other failure is reported with a fixed message.
                    if (e is StreamfreeNotStartedException) { val message = e.message; val s = message ?: "Event has not started yet."; val matchTimestamp = e.playData.matchTimestamp; c.showWaitingState(s, matchTimestamp ?: dto.matchTimestamp) } else { c.reportError(e, "Failed to switch stream", false) }
                }
                Unit
            }
            // Clears the loading flag in finally, even if the preference write throws. The new
            // mode is written to the store of the config's source and copied into state, and
            // finish runs only when a job exists.
            11 -> {
                val un = argument as VideoDecoderMode
                val c = receiver as PlaybackController
                c.loading = true
                try { val c1 = c.config; PreferenceEdits.edit(PreferenceStores.storeOf(c1.source), DecoderModeWriter(un, null, 0)); val x = c.stateFlowX; val hc = x.value.copy(un); x.value = hc; if (c.job != null) PlaybackController.finish(c); }
                finally { c.loading = false }
                Unit
            }
            12 -> {
                val c = input as Preferences
                val yr = argument as WatchHistoryStore
                val list = WatchHistoryStore.read(yr, c).toMutableList()
                // Rewrites preferences only if something was removed; an emptied list drops the
                // history key rather than storing an empty array, and the secondary key is dropped
                // either way.
                if (list.removeAll(EntryFilter(itemId, 7))) {
                    val empty = list.isEmpty()
                    val g = WatchHistoryStore.secondaryKey
                    val f = WatchHistoryStore.historyKey
                    if (empty) { c.remove(f); c.remove(g) }
                    else { c.put(f, yr.gson.toJson(list)); c.remove(g) }
                }
                Unit
            }
            // Repeats until the scope is cancelled, resetting the scanner first if it is not
            // scanned; the 30 s delay also checks for cancellation.
            13 -> { val c = input as CoroutineScope; while (c.isActive) { val a2 = (argument as PlaybackNotifier).scanner; if (!a2.isScanned) a2.reset(); a2.scanResult = Nb.nativeRunScan(); a2.complete(); delay(30000L) }; Unit }
            // The other kinds (library lambdas, the repository fetch's block, an auth call, the protection SDK's start) are in
            // StreamfreeCoroutineOutOfBuild.kt.
            else -> throw IllegalStateException("StreamfreeCoroutine: unknown case $caseIndex")
        }
    }

    companion object {
        /** XORs [data] in place with the bytes of [key] at the same positions. */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // The key is indexed at data positions, so a shorter key throws an index exception.
            // XOR with the same key twice restores the data, e.g. 0x0F xor 0x05 gives 0x0A and
            // 0x0A xor 0x05 gives 0x0F.
            for (i in data.indices) {
                // Never taken: nothing compares below NaN.
                if (key[i].toDouble() < Double.NaN) {
                    key[i] = (key[i] * 2).toByte()
                }
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
