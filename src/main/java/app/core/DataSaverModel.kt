package app.core

/**
 * The data saver's model as BitrateController reads it: the plan, the usage snapshot, the quality
 * caps and the state and events it publishes.
 */

/** The user's data plan: roaming allowed, budget over a period of days from a cycle start day, a height limit (0 = none). */
data class DataSaverPlan(
    val allowRoaming: Boolean = true,
    val budgetBytes: Long = 0L,
    val periodDays: Int = 30,
    val cycleStart: Int = 1,
    val maxHeight: Int = 0,
)

/**
 * Usage as the data saver sees it: the network class, milliseconds counted so far ([available]),
 * the recent rate in bytes per second ([cacheBytes]), bytes read in total ([downBps]) and in this
 * session ([hits]), and the height playback runs at.
 */
data class DataSaverUsage(
    val networkClass: NetworkType = NetworkType.UNKNOWN,
    val available: Long? = null,
    val cacheBytes: Double = 0.0,
    val downBps: Long = 0L,
    val hits: Long = 0L,
    val selectedHeight: Int = 0,
)

/** Plan and usage at one moment (DeviceStateManager.getState()). */
data class DataSaverSnapshot(val plan: DataSaverPlan, val usage: DataSaverUsage)

/** A quality limit: a height, a second height bound and a bitrate (bits per second). */
data class QualityCap(val height: Int, val maxHeight: Int, val bitrate: Long) {
    /** No usable height and no usable bitrate limit. */
    fun isUnlimited(): Boolean =
        (height <= 0 || height >= 1073741823) && (bitrate <= 0L || bitrate >= 4611686018427387903L)

    companion object {
        /** The cap when the plan has no budget. */
        @JvmField val NO_BUDGET = QualityCap(Int.MAX_VALUE, Int.MAX_VALUE, Long.MAX_VALUE)
        /** The cap when no rate has been measured yet. */
        @JvmField val NO_RATE = QualityCap(Int.MAX_VALUE, Int.MAX_VALUE, Long.MAX_VALUE)
    }
}

/** The heights the player steps through and the bitrate each can take. */
object BitrateLadder {
    val rungs: List<Int> = listOf(240, 360, 480, 576, 720, 1080)

    /** Bits per second that spend [budgetBytes] evenly over [periodDays]; 0 without a budget. */
    fun budgetBitrate(periodDays: Int, budgetBytes: Long): Long {
        if (budgetBytes <= 0L || periodDays <= 0) return 0L
        return budgetBytes * 8L / (periodDays * 86400L)
    }

    /** The height band a bitrate fits: up to 280k gives 240, 500k 360, 800k 480, 1.2M 576, 1.8M 720, more 1080; 0 for none. */
    fun heightFor(bitrate: Long): Int = when {
        bitrate <= 0L -> 0
        bitrate <= 280000L -> 240
        bitrate <= 500000L -> 360
        bitrate <= 800000L -> 480
        bitrate <= 1200000L -> 576
        bitrate <= 1800000L -> 720
        else -> 1080
    }

    /** The tightest of [caps]: the smallest limited height and the smallest limited bitrate. */
    fun tightest(vararg caps: QualityCap): QualityCap {
        val limited = caps.filter { !it.isUnlimited() }
        if (limited.isEmpty()) return caps.firstOrNull() ?: QualityCap.NO_BUDGET
        val height = limited.filter { it.height in 1 until 1073741823 }.minOfOrNull { it.height } ?: Int.MAX_VALUE
        val bitrate = limited.map { if (it.bitrate <= 0L) Long.MAX_VALUE else minOf(it.bitrate, 4611686018427387903L) }.min()
        return QualityCap(height, height, bitrate)
    }

    fun tighter(a: QualityCap, b: QualityCap): QualityCap = tightest(a, b)
}

/** Why playback is held back. */
sealed interface Block
object DataLimitBlock : Block
object PhaseBlock : Block
object RoamingBlock : Block

/** A height limit in force. */
sealed interface QualityLimit
object PhaseCap : QualityLimit
data class HeightCap(val height: Int) : QualityLimit

/** What the data saver shows: plan, usage, whether playback runs, and any limit, block or message. */
data class DataSaverState(
    val plan: DataSaverPlan = DataSaverPlan(),
    val usage: DataSaverUsage = DataSaverUsage(),
    val active: Boolean = false,
    val cap: QualityLimit? = null,
    val block: Block? = null,
    val manual: Boolean = false,
    val message: String? = null,
)

/** Playback was blocked because roaming is not allowed by the plan. */
object RoamingBlockedEvent

/** The player is asked to drop from height [from] to [to]. */
data class HeightDropEvent(val from: Int, val to: Int)

/** The player is asked to restart its decoder to apply a new limit. */
class RestartRequestEvent
