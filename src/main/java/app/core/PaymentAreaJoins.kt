package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What the phone payment sheets, the phone settings parts and the entry steps name that exists
// nowhere, written from their callers.

/** The payment controller's state as the phone sheet's steps write it (CatalogLoadCoroutine). */
internal val TvPaymentController.stateFlow: MutableStateFlow<PaymentUiState>
    get() = _state

/**
 * The relay's binaries as StreamSession's loops name them (SessionLoopCoroutine): preparing them
 * installs ffmpeg (FfmpegInstaller.ensureInstalled), and their state is the installer's flag.
 */
class BinaryManager(private val installer: FfmpegInstaller) {
    suspend fun prepare(): Boolean = installer.ensureInstalled()

    val state: StateFlow<Boolean> get() = installer.installingState
}
