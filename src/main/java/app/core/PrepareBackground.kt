package app.core

import android.content.Context
import com.velranix.app.core.receiver.Rws
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Background preparation of the app's downloadable tools (graph binding 101; MainActivity's
 * toolPrepareBackground, also reached through PrepareBackgroundEntryPoint): [flow] is true while
 * the media tool (ffs) installs or the receiver web bundle (rws) prepares; [resume] (the
 * activity's onResume) starts the receiver bundle's preparation when it is incomplete.
 */
open class PrepareBackground(
    private val context: Context,
    private val ffs: FfmpegInstaller,
    private val rws: Rws,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val flow: StateFlow<Boolean> = combine(ffs.installingState, rws.preparing) { installing, preparing ->
        installing || preparing
    }.stateIn(scope, SharingStarted.Eagerly, false)

    suspend fun resume() {
        rws.kickoffEnsureReady()
    }
}
