/*
 * Turns policy, network and usage updates into a published DataSaverState and a stream of events
 * that ask the owner to block, lower quality or restart playback. Three collectors started at
 * construction feed evaluate or publish. evaluate handles a roaming block first, then a pending
 * plan edit, then a burn-rate step down a ladder rung. Every path ends in publish or a direct
 * stateFlow write that rebuilds the state from the snapshot. markChange sets suspended and
 * requests a restart, and the next onPlaybackStarted call clears it while keeping the usage stats.
 */
package app.core

import android.content.Context
import com.velranix.app.core.network.NetworkConnectivityObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class BitrateController(
    private val context: Context,
    private val preferences: DataSaverPreferences,
    private val usageManager: UsageTracker,
    private val policyManager: PolicyManager,
    private val presenceManager: PowerSource,
    private val networkObserver: NetworkConnectivityObserver,
    private val clock: Clock2,
) {

    /**
     * Collectors run on the main dispatcher, and the SupervisorJob means one collector failing
     * does not cancel the other two.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val stateFlow = MutableStateFlow(DataSaverState())
    /** Current [DataSaverState]. Hot. */
    val state: StateFlow<DataSaverState> = stateFlow.asStateFlow()

    /**
     * tryEmit never suspends: up to 8 undelivered events are buffered, and the oldest is dropped
     * when full. Because replay is zero, events emitted while nobody collects are lost.
     */
    private val events = MutableSharedFlow<Any>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /** Roaming blocks, height drops and restart requests. */
    val events2: SharedFlow<Any> = events.asSharedFlow()

    @Volatile private var phase = Phase.NORMAL
    @Volatile private var networkClass = NetworkType.UNKNOWN

    @Volatile private var height = 0
    /**
     * Time of the last playback start or restart request; the burn-rate check waits at least 30000
     * ms after it.
     */
    @Volatile private var lastChangeMillis  = 0L
    @Volatile private var active     = false
    @Volatile private var lastReason: Token? = null
    @Volatile private var pendingRestart = false
    /** True from a restart request until the next playback height arrives. */
    @Volatile private var suspended = false
    @Volatile private var startMillis = 0L   // when stats were last reset
    /**
     * Once set, every later burn-rate check is skipped; onPlaybackStarted does not clear it.
     */
    @Volatile private var floorReached = false

    /**
     * On a restart, onPlaybackStarted accepts a reported height only if it is below this value.
     */
    @Volatile private var savedHeight = 0 // height before the last restart
    @Volatile private var lastPlanKey: String? = null
    /** Set while a plan edit waits for [lastPlanKey] to match the current plan. */
    @Volatile private var planEditPending = false
    @Volatile private var dirty = false

    /**
     * Policy and network changes re-run evaluate with the remembered lastReason, while usage
     * changes only republish the current policy state.
     */
    init {
        scope.launch {
            policyManager.states.collect { settings -> evaluate(settings, lastReason, networkClass) }
        }
        scope.launch {
            networkObserver.networkClass.collect { network ->
                evaluate(policyManager.getState(), lastReason, network)
            }
        }
        scope.launch {
            usageManager.usage.collect { publish(policyManager.getState()) }
        }
    }

    /**
     * Returns early for a roaming block or a pending plan edit; otherwise it may step quality
     * down, then updates lastReason and publishes.
     */
    suspend fun evaluate(settings: DataSaverSnapshot, reason: Token?, network: NetworkType) {
        if (phase != Phase.NORMAL) {
            phase = Phase.NORMAL
        }
        networkClass = network
        // The block applies only while playback is active, so an idle controller never publishes
        // RoamingBlock.
        if (active && network == NetworkType.ROAMING && !settings.plan.allowRoaming) {
            // lastReason stays ROAMING_BLOCKED until roaming ends, so RoamingBlockedEvent fires
            // once per roaming spell rather than on every update.
            if (lastReason != Token.ROAMING_BLOCKED) {
                lastReason = Token.ROAMING_BLOCKED
                events.tryEmit(RoamingBlockedEvent)
            }
            stateFlow.value = buildState(settings).copy(block = RoamingBlock)
            return
        }
        if (lastReason == Token.ROAMING_BLOCKED) {
            lastReason = null
        }
        // While an edit is pending, each evaluate only publishes. When the plan's key matches, for
        // example budget 1000000000, period 30 and cycle start 1 giving "1000000000:30:1", it
        // clears the cap and requests a restart.
        if (planEditPending && active && !suspended) {
            val plan = settings.plan
            if ("${plan.budgetBytes}:${plan.periodDays}:${plan.cycleStart}" == lastPlanKey) {
                planEditPending = false
                savedHeight = height
                log("restart-for-plan-edit height=$height cap=2147483647")
                clearCap()
                markChange(settings)
                publish(settings, null)
                return
            }
            publish(settings, null)
            return
        }
        pendingRestart = false
        // Burn-rate check: step down a rung when the current rate runs
        // clearly above the session average.
        if (active && !suspended && !floorReached) {
            val usage = settings.usage
            val ladder = BitrateLadder.rungs
            if (height > ladder.first()) {
                if (clock.now() - lastChangeMillis >= 30000L) {
                    val sinceStart = if (startMillis > 0L) clock.now() - startMillis else 0L
                    val elapsedMillis = usage.available ?: 0L
                    val rate = usage.cacheBytes
                    val bytes = usage.downBps
                    // Requires at least 20 s since the stats reset, 262144 hits, 900000 ms of
                    // elapsedMillis and a rate of at least 1. A null usage.available counts as 0
                    // and fails the check.
                    if (sinceStart >= 20000L && usage.hits >= 262144L && elapsedMillis >= 900000L && !(rate < 1.0)) {
                        var bytesPerSecond = 0.0
                        val seconds = elapsedMillis / 1000.0
                        // For example, bytes 900000000 over 900000 ms is 900 s, giving an average
                        // of 1000000; rate must then exceed 1100000 to step down.
                        val average = if (bytes > 0L && elapsedMillis > 0L && !(seconds <= 0.0)) {
                            bytes / seconds
                        } else {
                            0.0
                        }
                        if (!(average <= 0.0) && rate > average * 1.1) {
                            val plan = settings.plan
                            // The budget bitrate is reduced to 95% and kept at least 1, so 1000000
                            // becomes 950000. A non-positive budget yields QualityCap.NO_BUDGET.
                            val budget = BitrateLadder.budgetBitrate(plan.periodDays, plan.budgetBytes)
                            val budgetBitrate = if (budget <= 0L) {
                                0L
                            } else {
                                val rounded = (budget * 0.95).roundToLong()
                                if (rounded < 1L) 1L else rounded
                            }
                            var limit = Int.MAX_VALUE
                            val budgetCap = if (budgetBitrate <= 0L) {
                                QualityCap.NO_BUDGET
                            } else {
                                val fitted = BitrateLadder.heightFor(budgetBitrate)
                                // The plan's maxHeight is used when positive, otherwise no limit;
                                // it is lowered to the ladder height fitted to the budget bitrate
                                // when that is smaller.
                                var budgetLimit = if (plan.maxHeight > 0) minOf(plan.maxHeight, Int.MAX_VALUE) else Int.MAX_VALUE
                                val fittedHeight = if (fitted > 0) fitted else null
                                if (fittedHeight != null && fittedHeight <= budgetLimit) {
                                    budgetLimit = fittedHeight
                                }
                                QualityCap(budgetLimit, budgetLimit, budgetBitrate)
                            }
                            val total = usage.downBps
                            val maxHeight = settings.plan.maxHeight
                            var rateCap = QualityCap.NO_RATE
                            if (total > 0L && elapsedMillis > 0L) {
                                val secs = elapsedMillis / 1000.0
                                if (!(secs <= 0.0)) {
                                    bytesPerSecond = total / secs
                                }
                                // Bytes per second times 8 gives bits per second, kept at least 1
                                // and then reduced to 95%. For example, 90000000 bytes over 900 s
                                // is 100000 B/s, so 800000 bps becomes 760000.
                                var bitrate = (bytesPerSecond * 8.0).roundToLong()
                                if (bitrate < 1L) {
                                    bitrate = 1L
                                }
                                val rateBitrate = if (bitrate <= 0L) {
                                    0L
                                } else {
                                    val rounded = (bitrate * 0.95).roundToLong()
                                    if (rounded < 1L) 1L else rounded
                                }
                                if (rateBitrate > 0L) {
                                    val fitted = BitrateLadder.heightFor(rateBitrate)
                                    if (maxHeight > 0) {
                                        limit = minOf(maxHeight, Int.MAX_VALUE)
                                    }
                                    val fittedHeight = if (fitted > 0) fitted else null
                                    if (fittedHeight != null && fittedHeight <= limit) {
                                        limit = fittedHeight
                                    }
                                    rateCap = QualityCap(limit, limit, rateBitrate)
                                }
                            }
                            val current = height
                            // When policyManager has no cap, budgetCap is passed twice, so only
                            // the budget and the rate constrain the target.
                            val target = BitrateLadder.tightest(budgetCap, rateCap, policyManager.cap.value ?: budgetCap)
                            var newHeight = target.height
                            // The result must be lower than the current height. If the target is
                            // not, it takes the rung before the first rung at or above current, or
                            // the first rung at index 0. If no rung reaches current, it takes the
                            // highest rung below it, or 240.
                            if (current > 0 && newHeight >= current) {
                                val index = ladder.indexOfFirst { it >= current }
                                newHeight = when {
                                    index > 0 -> ladder[index - 1]
                                    index == 0 -> ladder.first()
                                    else -> ladder.lastOrNull { it < current } ?: 240
                                }
                            }
                            // The target bitrate is clamped, then the smaller of it and the
                            // per-height table wins. For example, a height of 480 with a target of
                            // 760000 gives 700000.
                            val ceiling = minOf(
                                if (target.bitrate > 4611686018427387903L) 4611686018427387903L else target.bitrate,
                                when {
                                    newHeight <= 0 -> 0L
                                    newHeight <= 240 -> 250000L
                                    newHeight <= 360 -> 450000L
                                    newHeight <= 480 -> 700000L
                                    newHeight <= 576 -> 1100000L
                                    newHeight <= 720 -> 1600000L
                                    else -> 3200000L
                                },
                            )
                            var next = QualityCap(newHeight, newHeight, if (ceiling < 1L) 1L else ceiling)
                            // No lower height was found, so the floor is recorded instead of a
                            // drop.
                            if (newHeight >= height) {
                                floorReached = true
                                log("burn-rate floor: no lower rung below $height")
                            } else {
                                val previous = policyManager.cap.value
                                // Merging with an existing limited cap keeps a later step from
                                // loosening an earlier one.
                                if (previous != null && !previous.isUnlimited()) {
                                    next = if (next.isUnlimited()) {
                                        previous
                                    } else {
                                        BitrateLadder.tighter(previous, next)
                                    }
                                }
                                // The cap is written first, so the re-read snapshot and the
                                // published state already reflect it.
                                policyManager.cap.value = next
                                val updated = policyManager.getState()
                                // height itself keeps the old value until onPlaybackStarted
                                // reports the new one; savedHeight lets that call accept only a
                                // lower height.
                                savedHeight = height
                                log("burn-rate drop from=$height to=$newHeight")
                                events.tryEmit(HeightDropEvent(height, newHeight))
                                // markChange follows HeightDropEvent, so collectors see the drop
                                // before the restart request. The publish at the end keeps this
                                // HeightCap even though it uses the older settings.
                                stateFlow.value = buildState(updated).copy(cap = HeightCap(newHeight))
                                markChange(updated)
                            }
                        }
                    }
                }
            }
        }
        // A caller can never store DATA_LIMIT or ROAMING_BLOCKED as the reason; a null reason
        // clears the stored one.
        if (reason != null && reason != Token.DATA_LIMIT && reason != Token.ROAMING_BLOCKED && reason != lastReason) {
            lastReason = reason
        } else if (reason == null) {
            lastReason = null
        }
        publish(settings)
    }

    /** False when roaming while the plan doesn't allow it. */
    fun isNetworkAllowed(): Boolean {
        val be = policyManager.getState()
        // This reads the network class from the policy snapshot, not from the networkClass field
        // that evaluate updates.
        if (be.usage.networkClass == NetworkType.ROAMING && !be.plan.allowRoaming) {
            return false
        }
        return true
    }

    /** Clears the cap and the block from the current state. */
    fun clearCap() {
        // The next publish leaves both null, since it only carries forward an existing HeightCap
        // or RoamingBlock.
        stateFlow.value = stateFlow.value.copy(cap = null, block = null)
    }

    fun isRoaming(): Boolean {
        val be = policyManager.getState()
        return be.usage.networkClass == NetworkType.ROAMING && !be.plan.allowRoaming
    }

    /** Called with the height playback runs at; resets the stats unless a restart was pending. */
    fun onPlaybackStarted(videoHeight: Int) {
        // suspended is true only after markChange, so this call then counts as a restart rather
        // than a fresh start.
        val restarting = suspended
        val before = if (restarting) savedHeight else height
        active = true
        suspended = false
        // The policy cap is reset on every start, including after a burn-rate drop.
        policyManager.resetCap()
        // On a restart with a saved height of 720, a report of 480 sets height to 480, while 720
        // or 0 leaves it unchanged. On a fresh start, any value is stored, with negatives clamped
        // to 0.
        if (!restarting || videoHeight in 1 until before) {
            height = if (videoHeight < 0) 0 else videoHeight
        }
        lastChangeMillis = clock.now()
        // Only a fresh start resets the counters, under the counters' own lock, and sets a new
        // startMillis, so a restart keeps the 20 s and hit thresholds already met.
        if (!restarting) {
            startMillis = clock.now()
            val counters = usageManager.counters
            synchronized(counters) {
                counters.downBytes.set(0L)
                counters.upBytes.set(0L)
                counters.hits.set(0L)
                counters.misses.set(0L)
                counters.samples.clear()
            }
            usageManager.refresh()
            dirty = false
        }
        pendingRestart = false
        publish(policyManager.getState())
    }


    // ——— apply / publish ————————————————————————————————————————————————————————————

    private fun publish(be: DataSaverSnapshot, block: Block? = stateFlow.value.block) {
        // Of the blocks, only a RoamingBlock survives, and only while roaming is still disallowed.
        // Data-limit and phase blocks are dropped here.
        val roamingBlocked = be.usage.networkClass == NetworkType.ROAMING && !be.plan.allowRoaming
        val keptBlock = when (block) {
            DataLimitBlock -> null
            PhaseBlock -> null
            RoamingBlock -> if (roamingBlocked) block else null
            null -> null
        }
        // A HeightCap is carried over, while a PhaseCap is cleared; manual and message are copied
        // from the previous state.
        val cap = when (val current = stateFlow.value.cap) {
            PhaseCap -> null
            is HeightCap -> current
            null -> null
        }
        stateFlow.value = buildState(be).copy(
            cap = cap,
            block = keptBlock,
            manual = stateFlow.value.manual,
            message = stateFlow.value.message,
        )
    }

    /**
     * The snapshot's selectedHeight is replaced with the controller's own height, so consumers see
     * the last reported playback height.
     */
    private fun buildState(be: DataSaverSnapshot): DataSaverState {
        val a = be.plan
        val b = be.usage
        val capHeight = height
        val rewritten = b.copy(selectedHeight = capHeight)
        val h = active
        return DataSaverState(a, rewritten, h)
    }

    /** Marks a change and asks the owner to restart the decoder. */
    private fun markChange(be: DataSaverSnapshot) {
        // Resetting the timestamp restarts the 30000 ms wait, and suspended holds off both
        // burn-rate steps and plan-edit restarts until playback reports again.
        lastChangeMillis = clock.now()
        suspended = true
        events.tryEmit(RestartRequestEvent())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun log(line: String) = Unit

    // StateSyncJob's reads of the managers this controller was given, and the values its collectors keep.
    internal val syncPolicyManager: PolicyManager get() = policyManager
    internal val syncPresenceManager: PowerSource get() = presenceManager
    internal val syncNetworkObserver: NetworkConnectivityObserver get() = networkObserver
    internal val syncPreferences: DataSaverPreferences get() = preferences
    @Volatile var combinedState: Triple<DataSaverPlan, Boolean, com.velranix.app.core.network.NetworkSnapshot>? = null
    @Volatile var lastProgress = 0L
    @Volatile var playbackToken: NetworkType? = null
}
