// What the merged state machines and the older nav graph's files name that the first commit
// lacks, written from their callers.
package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A deferred action run by [execute] (ActionHandler). */
interface Command {
    fun execute()
}

/** The store the item actions of ActionHandler act on. */
class StateStore

/** The item an item action (PrimaryItemAction, SecondaryItemAction) is about. */
class ActionItem

/** An item's primary action (ActionHandler's first branch). */
class PrimaryItemAction(@JvmField val item: ActionItem) : ItemAction()

/** An item's secondary action (ActionHandler's second branch). */
class SecondaryItemAction(@JvmField val item: ActionItem) : ItemAction()

/** The install run's result handed to its waiters (StateMachineContinuation case 0's channel and pending result). */
typealias InstallResult = kotlinx.coroutines.CompletableDeferred<java.io.File?>

/** The pending result an install run compares with FfmpegInstaller.pendingResult. */
typealias PendingResult = kotlinx.coroutines.CompletableDeferred<java.io.File?>

/** A coroutine mutex taken and released by a hand-written state machine (lock with an explicit continuation). */
class AsyncLock(private val mutex: kotlinx.coroutines.sync.Mutex) {
    fun lock(continuation: xv0): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation)

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}

/** FfmpegInstaller's lock as StateMachineContinuation case 0 takes it. */
val FfmpegInstaller.mutex: AsyncLock
    get() = installLock

/** A focus target of the press-and-hold loop (StateMachineContinuation case 1). */
typealias FocusHandle = androidx.compose.ui.focus.FocusRequester

/** Moves focus to a focus target (StateMachineContinuation case 1). */
object FocusHelper {
    fun requestFocus(target: FocusHandle) {
        target.requestFocus()
    }
}

/** A field of a debug log line (StateMachineContinuation case 2): its name and value. */
typealias LogField = Pair<String, Any?>

/** A channel row of the live TV home (StateMachineContinuation case 2 reads its channels): LiveTvUiState's category. */
typealias ChannelCategory = CategoryChannel

/** The shared empty list. */
object EmptyListValue {
    @JvmField val instance: List<Nothing> = emptyList()
}

/** Kotlin's list lookups for the state machines' callers. */
object ListLookups {
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

/** Kotlin's coerceIn for Int. */
object Ranges {
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** Kotlin's lastIndex of a list. */
object ListIndices {
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

/** The hero of the live TV home made from a channel (StateMachineContinuation case 2). */
object HeroMappers {
    fun toHero(channel: com.velranix.app.data.dto.ChannelDto): HeroItem = HeroItem(channel.id.toString(), channel.title ?: "")
}

/** A hero's name, as the hero sync logs it. */
val HeroItem.name: String
    get() = title

/** The PIN change dialog's submit (StateMachineContinuation case 3), called with an explicit continuation: true when changed. */
fun SettingsViewModel.submit(current: String, newPin: String, confirm: String, continuation: xv0): Any? =
    (suspend { changePin(current, newPin, confirm) }).startCoroutineUninterceptedOrReturn(continuation)

/** The settings state flow, as the PIN change dialog reads its value. */
val kotlinx.coroutines.flow.MutableStateFlow<SettingsUiState>.state: kotlinx.coroutines.flow.StateFlow<SettingsUiState>
    get() = this

/** Whether a custom passcode is set, so the security section may open after a PIN change. */
val SettingsUiState.securityEnabled: Boolean
    get() = passwordIsCustom
