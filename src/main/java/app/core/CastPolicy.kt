package app.core

import android.content.Context
import com.velranix.app.core.network.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Whether casting is enabled by the backend (graph binding 89): [isCastDeviceAvailable] holds the
 * last known answer, [syncCast] refreshes it through the cast half of PlayerConfigSync (TTL cache
 * in its own preferences).
 */
class CastPolicy(context: Context, api: ApiService) {

    private val castState = MutableStateFlow(false)

    val isCastDeviceAvailable: StateFlow<Boolean> = castState.asStateFlow()

    private val sync = PlayerConfigSync(
        api,
        context.getSharedPreferences("cast_config", Context.MODE_PRIVATE),
        Mutex(),
        castState,
        context.getSharedPreferences("rmx_config", Context.MODE_PRIVATE),
        Mutex(),
    )

    suspend fun syncCast(force: Boolean = false): Boolean = sync.syncCast(force)
}
