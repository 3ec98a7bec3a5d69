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

class StreamfreeCoroutine private constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val itemId: Int,
    completion: Continuation<Any?>?,
) : SuspendFunction(2, completion) {

    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, receiver, argument, 0, completion)

    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, null, argument, 0, completion)


    constructor(store: WatchHistoryStore, itemId: Int, completion: Continuation<Any?>?) :
        this(12, null, store, itemId, completion)

    override suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            12 -> {
                val c = input as Preferences
                val yr = argument as WatchHistoryStore
                val list = WatchHistoryStore.read(yr, c).toMutableList()
                if (list.removeAll(EntryFilter(itemId, 7))) {
                    val empty = list.isEmpty()
                    val g = WatchHistoryStore.secondaryKey
                    val f = WatchHistoryStore.historyKey
                    if (empty) { c.remove(f); c.remove(g) }
                    else { c.put(f, yr.gson.toJson(list)); c.remove(g) }
                }
                Unit
            }
            13 -> { val c = input as CoroutineScope; while (c.isActive) { val a2 = (argument as PlaybackNotifier).scanner; if (!a2.isScanned) a2.reset(); a2.scanResult = Nb.nativeRunScan(); a2.complete(); delay(30000L) }; Unit }
            // The other kinds (library lambdas, the repository fetch's block, the TV player view model's StreamFree load and
            // switch, a decoder-mode change, the protection SDK's start) are in StreamfreeCoroutineOutOfBuild.kt.
            else -> throw IllegalStateException("StreamfreeCoroutine: unknown case $caseIndex")
        }
    }

    companion object {
        /** XORs [data] in place with the bytes of [key] at the same positions. */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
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
