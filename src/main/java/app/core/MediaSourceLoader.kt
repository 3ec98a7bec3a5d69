package app.core

import android.content.Context
import com.velranix.app.core.network.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The backend's remux (rmx) source settings (graph binding 80; the application's
 * mediaSourceLoader): [syncRmx] refreshes the source mode and default audio track through the rmx
 * half of PlayerConfigSync (TTL cache in its own preferences); [rmxMode] and [defaultAudioIndex]
 * hold the last answer.
 */
class MediaSourceLoader(context: Context, api: ApiService) {

    private val sync = PlayerConfigSync(
        api,
        context.getSharedPreferences("cast_config", Context.MODE_PRIVATE),
        Mutex(),
        MutableStateFlow(false),
        context.getSharedPreferences("rmx_config", Context.MODE_PRIVATE),
        Mutex(),
    )

    val rmxMode: SourceMode? get() = sync.rmxMode

    val defaultAudioIndex: Int? get() = sync.defaultAudioIndex

    suspend fun syncRmx(force: Boolean = false): SourceMode? = sync.syncRmx(force)
}
