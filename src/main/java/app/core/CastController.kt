package app.core

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.velranix.app.core.receiver.ReceiverCoordinator
import com.velranix.app.service.CastRemuxForegroundService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Owns the Google Cast sender-side lifecycle: session listening, loading, casting state,
 * WiFi checks and disconnect.
 */
class CastController(
    context: Context,
    private val castPolicy: CastPolicy,
    @JvmField val playerManager: PlayerManager,
    private val receiverCoordinator: Provider<ReceiverCoordinator>
) {
    private val appContext = context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val castMutex = Mutex()
    @Volatile private var listening = false
    private val sessionListener = CastSessionCallbacks(this)

    private val _connecting = MutableStateFlow(false)
    val connecting: StateFlow<Boolean> = _connecting.asStateFlow()

    private val _casting = MutableStateFlow(false)
    val casting: StateFlow<Boolean> = _casting.asStateFlow()

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)

    // Guards [load] against concurrent calls.
    private val loadInProgress = AtomicBoolean(false)
    // Advanced by [stopCasting]; a load started before a stop applies no further state.
    private val loadGeneration = AtomicInteger(0)
    @Volatile private var lastLoadedStreamUrl: String? = null
    private var activeMedia: CastMedia? = null
    private var wakeLock: PowerManager.WakeLock? = null

    // Persists the current cast title so a restored session can show it again.
    private val castSessionPrefs =
        context.getSharedPreferences("orizon_cast_session", Context.MODE_PRIVATE)

    init {
        // These callbacks let playerManager check and stop casting through this controller.
        playerManager.isCastActiveCallback = { isCastActive() }
        playerManager.stopCastCallback = { stopCasting() }
    }

    /** Returns true if a Cast session is currently connected. */
    fun isCastConnected(): Boolean = runCatching {
        CastContext.getSharedInstance(appContext).sessionManager.currentCastSession?.isConnected == true
    }.getOrDefault(false)

    /** Returns true while a Cast session is connected, connecting or being set up. */
    fun isCastActive(): Boolean =
        isCastConnected() || _connecting.value || _casting.value || playerManager.cast

    /** Returns true if a cast can be started now. */
    fun canCast(): Boolean {
        // Casting is refused while the local receiver is running.
        if (!isCastAvailable() || receiverCoordinator.get().isRunning()) return false
        return playerManager.hasCastableMedia()
    }

    /**
     * Registers the session listener and picks up the current session, if any.
     *
     * Idempotent — calling multiple times is safe.
     */
    fun startListening() {
        // listening is set only after the listener is added. If registration throws, a later call
        // tries again.
        if (listening) return
        if (MathUtils.isCastUnsupported(appContext)) return
        try {
            val sessionManager = CastContext.getSharedInstance(appContext).sessionManager
            sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
            listening = true
            restoreSession(sessionManager.currentCastSession)
        } catch (_: Throwable) { /* ignore */ }
    }

    fun restoreSession(castSession: CastSession?) {
        if (MathUtils.isCastUnsupported(appContext)) return
        val session = castSession ?: runCatching {
            CastContext.getSharedInstance(appContext).sessionManager.currentCastSession
        }.getOrNull()
        // A connected session found at start is treated as an active cast. It gets the persisted
        // title, the remux service and a wake lock.
        if (session != null && session.isConnected) {
            val restoredTitle = castSessionPrefs.getString("title", null)
            _title.value = restoredTitle
            _connecting.value = true

            playerManager.cast = true
            startRemuxService(restoredTitle)
            acquireWakeLock()

            // Resume the cast stream only when the local player is idle and no restore is running.
            if (!playerManager.localPlayer.isPlaying() && !playerManager.isRestoringCast) {
                // "restored" is used when the session reports no id.
                val sid = session.sessionId ?: "restored"
                scope.launch {
                    playerManager.resumeCastSession(sid)
                }
            }
        } else if (!playerManager.cast) {
            // Keep the persisted title while a cast is still being set up.
            _title.value = null
            // The persisted title is cleared only when there is no session and no cast is being
            // set up.
            castSessionPrefs.edit().clear().apply()
        }
    }

    /**
     * Returns true if Cast is enabled by [castPolicy] on this device.
     */
    fun isCastAvailable(): Boolean {
        if (MathUtils.isCastUnsupported(appContext)) return false
        return castPolicy.isCastDeviceAvailable.value
    }

    private fun startRemuxService(title: String?) {
        try {
            val intent = Intent(appContext, CastRemuxForegroundService::class.java).apply {
                putExtra("title", title)
            }
            appContext.startForegroundService(intent)
        } catch (_: Throwable) {
        }
    }

    fun stopRemuxService() {
        try {
            val intent = Intent(appContext, CastRemuxForegroundService::class.java).apply {
                // Shutdown is requested with an action sent through startService, and failures are
                // ignored.
                action = "com.velranix.app.CAST_REMUX_SHUTDOWN"
            }
            appContext.startService(intent)
        } catch (_: Throwable) {
        }
    }

    /**
     * Holds a partial wake lock while casting.
     *
     * The lock is released on [stopCasting] and [reset].
     */
    fun acquireWakeLock() {
        try {
            // Any earlier lock is released before a new one is made, so repeated calls never leave
            // an old lock held.
            wakeLock?.let { if (it.isHeld) it.release() }
        } catch (_: Throwable) {
            // Defensive — never let a stale lock crash the app.
        }
        wakeLock = null

        val pm = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        wakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "Nimbus:CastRemux"
        ).apply {
            // Without reference counting, one release frees the lock however often it was
            // acquired.
            setReferenceCounted(false)
            // 4-hour timeout so the lock is never held forever if cleanup is missed.
            acquire(4 * 60 * 60 * 1000L)
        }
    }

    /** Checks for WiFi and prepares the cast stream on the device's WiFi address; null on failure. */
    private suspend fun prepareCastStream(): CastPrepareResult? {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var onWifi = false
        if (manager != null) {
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    onWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            }
        }
        // Only a WiFi transport is accepted. Mobile data or no active network ends with an error
        // and null.
        if (!onWifi) {
            _error.value = "Connect to WiFi to cast"
            return null
        }
        val wifiIp = MathUtils.wifiIpAddress(appContext)
        if (wifiIp == null) {
            _error.value = "No WiFi connection detected"
            return null
        }
        return playerManager.startCastServer(wifiIp)
    }

    /**
     * Attempts to cast [itemKey].
     *
     * Returns right away if [itemKey] is already loaded and connected, unless [hasTmdbId] is set.
     * A call made while another load is running fails.
     */
    suspend fun load(itemKey: String?, hasTmdbId: Boolean): CastLoadResult {
        // The same key on a connecting session returns ready without reloading. The empty debugUrl
        // marks this short path. hasTmdbId always forces a full load.
        if (!hasTmdbId && itemKey != null && itemKey == lastLoadedStreamUrl && _connecting.value) {
            return CastReadyState("", null)
        }

        // A second concurrent call gets an error instead of waiting. The finally block clears the
        // flag even if loadInternal throws, unless a stop has already cleared it.
        if (!loadInProgress.compareAndSet(false, true)) {
            return setError("Cast load already in progress")
        }

        val generation = loadGeneration.get()
        try {
            return loadInternal(itemKey)
        } finally {
            if (loadGeneration.get() == generation) loadInProgress.set(false)
        }
    }

    private suspend fun loadInternal(itemKey: String?): CastLoadResult {
        val generation = loadGeneration.get()
        // Starting a Cast session must stop any local receiver.
        receiverCoordinator.get().stopForCastConflict()

        // Set before preparing; cleared again below if preparation fails.
        playerManager.cast = true

        val prepared = withContext(Dispatchers.IO) {
            // prepareCastStream sets _error before returning null, so the failure carries that
            // message. It is empty if no error was set.
            prepareCastStream() ?: CastPrepareFailure(CastError(_error.value.orEmpty()))
        }

        return when (prepared) {
            is CastPrepareFailure -> {
                // A failed prepare rolls back cast state only when no session is connecting, so a
                // failed reload does not tear down a running cast.
                if (!_connecting.value && loadGeneration.get() == generation) {
                    playerManager.cast = false
                    playerManager.isTransitioning = false
                    stopRemuxService()
                }
                prepared.result
            }
            is CastPrepared -> withContext(Dispatchers.Main) {
                if (loadGeneration.get() != generation) {
                    // The stream prepared after the stop is released, unless a newer load has begun.
                    if (!loadInProgress.get()) playerManager.releaseCastPlayback()
                    return@withContext CastError("Cast stopped")
                }
                lastLoadedStreamUrl = itemKey
                _title.value = prepared.title
                castSessionPrefs.edit().putString("title", prepared.title).apply()
                startRemuxService(prepared.title)
                _connecting.value = true
                CastReadyState(prepared.streamUrl, null)
            }
        }
    }

    /**
     * Disconnects from the current Cast session and releases all state.
     */
    fun stopCasting() {
        // The guard is cleared so the next load after a stop is accepted.
        loadGeneration.incrementAndGet()
        loadInProgress.set(false)
        runCatching {
            val ctx = CastContext.getSharedInstance(appContext)
            ctx.sessionManager.endCurrentSession(true)
        }
        // reset runs even if ending the session throws, because runCatching swallows the failure.
        reset()
    }

    /** Total reset — clear all cast state. */
    fun reset() {
        _connecting.value = false
        _casting.value = false
        lastLoadedStreamUrl = null

        // Release wakelock first so we don't hold the lock through the rest of cleanup.
        runCatching { wakeLock?.let { if (it.isHeld) it.release() } }
        wakeLock = null
        stopRemuxService()
        activeMedia = null
        playerManager.cast = false
        playerManager.isTransitioning = false
        playerManager.castLoadPending = false
        playerManager.releaseCastPlayback()
        _title.value = null
        castSessionPrefs.edit().clear().apply()
    }

    /**
     * Records the message for the controller and returns it as the load result.
     */
    fun setError(msg: String): CastError {
        _error.value = msg
        return CastError(msg)
    }

    // CastLoadCoroutine's (the media load onto the connected session) view of this controller.
    @JvmField val context: Context = appContext
    @JvmField val connectingState: MutableStateFlow<Boolean> = _connecting
    @JvmField val errorState = CastErrorState(_error)
    @JvmField var currentSession: CastSessionState? = null
    var lastLoadedKey: String?
        get() = lastLoadedStreamUrl
        set(value) { lastLoadedStreamUrl = value }

    /** Records [message] as the controller's error and returns it as the load result (setError). */
    fun reportError(message: String): CastLoadResult = setError(message)

    /** Whether the Cast receiver holds this app's media (CastSessionState, CastResultCallback). */
    fun setCasting(active: Boolean) {
        _casting.value = active
    }

    /** The graph's form (DependencyProvider2, binding 88): the coordinator as a dagger.Lazy, read on first use. */
    constructor(
        context: Context,
        castPolicy: CastPolicy,
        playerManager: PlayerManager,
        receiverCoordinator: dagger.Lazy<ReceiverCoordinator>
    ) : this(context, castPolicy, playerManager, Provider { receiverCoordinator.get() })
}
