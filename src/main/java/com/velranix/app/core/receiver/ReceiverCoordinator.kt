/*
 * Runs the receiver's lifecycle. The enabled preference drives start and stop, and a start passes
 * through a chain of gates: passcode verification, session flags and token, no active cast, the
 * rws readiness check, the HTTP server start and the foreground service launch. At the first gate
 * that fails, the preference is written back to false. Running, preparing and access URL are
 * exposed as StateFlows, along with a stream-activity flow that is rebuilt from the playback
 * controller. Callers go through setEnabled, which only writes the preference; the collector
 * started in init does the actual start or stop work on one main-thread scope.
 */
package com.velranix.app.core.receiver

import android.content.Context
import android.content.Intent
import app.core.CastController
import app.core.DeviceUtils
import app.core.SessionStore
import app.core.getLocalIpAddress
import com.velranix.app.core.security.PasscodeGuard
import com.velranix.app.service.ReceiverForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiverCoordinator(
    private val context: Context,
    private val preferences: ReceiverPreferences,
    private val httpServer: ReceiverHttpServer,
    private val playback: ReceiverPlaybackController,
    private val castServiceLazy: javax.inject.Provider<CastController>,
    private val sessionManager: SessionStore,
    private val playerManager: app.core.PlayerManager,
    private val rws: Rws,
    private val ffs: app.core.FfmpegInstaller,
    private val passcodeGuard: PasscodeGuard
) {
    /**
     * Resolved through the provider on every access rather than held in a field.
     */
    private val castService: CastController get() = castServiceLazy.get()

    /**
     * With SupervisorJob, a failing launched coroutine does not cancel the long-lived preference
     * and session collectors running beside it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running.asStateFlow()
    private val _preparing = MutableStateFlow(false)
    val preparing: StateFlow<Boolean> = _preparing.asStateFlow()
    private val _accessUrl = MutableStateFlow<String?>(null)
    val accessUrl: StateFlow<String?> = _accessUrl.asStateFlow()
    /**
     * Both combined values are ignored; any status or progress emission just triggers a fresh
     * activitySnapshot(). Eagerly keeps the value current even with no subscribers.
     */
    val streamActivity: StateFlow<ReceiverStreamActivity> = combine(
        playback.rmxStatus,
        playback.rmxProgress
    ) { _, _ -> playback.activitySnapshot() }
        .stateIn(scope, SharingStarted.Eagerly, ReceiverStreamActivity())
    /**
     * Holds the in-flight start so that a later enable or a disable can cancel it.
     */
    private var startJob: Job? = null

    init {
        playerManager.stopHandler = { playback.stopPlayback() }
        // On watch devices no collectors are launched, so preference changes never start the
        // receiver.
        if (!DeviceUtils.isWatchDevice(context)) {
            scope.launch {
                preferences.enabledFlow.collect { enabled ->
                    if (enabled) {
                        // Cancelling first means rapid repeated enables leave only the latest
                        // start attempt running.
                        startJob?.cancel()
                        startJob = launch { startInternal() }
                    } else {
                        startJob?.cancel()
                        startJob = null
                        stopInternal()
                    }
                }
            }
            scope.launch {
                // When expiresAtFlow emits false while enabled, the preference is turned off, and
                // the first collector then runs stopInternal.
                sessionManager.expiresAtFlow.collect { newState ->
                    if (newState) return@collect
                    if (!preferences.enabledFlow.first()) return@collect

                    preferences.setEnabled(false)
                }
            }
        }
    }

    /**
     * Failures never stop anything directly; writing enabled=false makes the enabledFlow collector
     * run stopInternal, which also tears down a server that had already started.
     */
    private suspend fun startInternal() {
        if (DeviceUtils.isWatchDevice(context)) return
        _preparing.value = true
        try {
            if (!passcodeGuard.ensureRecentVerification()) {
                preferences.setEnabled(false)
                return
            }
            // Continues only when isTrialFlow currently reads true.
            val isTrial = sessionManager.isTrialFlow.first()
            if (!isTrial) {
                preferences.setEnabled(false)
                return
            }
            val hasTransport = sessionManager.expiresAtFlow.first()
            if (!hasTransport) {
                preferences.setEnabled(false)
                return
            }
            val token = sessionManager.loadSessionToken()
            if (token.isNullOrBlank()) {
                preferences.setEnabled(false)
                return
            }
            if (castService.isCastActive()) {
                preferences.setEnabled(false)
                return
            }
            // The readiness check runs on the IO dispatcher so it does not block the main thread.
            val ok = withContext(Dispatchers.IO) { rws.ensureReady() }
            if (!ok) {
                preferences.setEnabled(false)
                return
            }
            // FFmpeg se prepara en segundo plano al encender el receptor.
            scope.launch(Dispatchers.IO) {
                ffs.ensureInstalled()
            }
            val started = httpServer.start()
            if (!started) {
                preferences.setEnabled(false)
                return
            }
            // If no local IP is found, accessUrl stays as it was.
            refreshAccessUrl()
            // runCatching turns an exception from startForegroundService into the same disable
            // path as the other failures.
            val serviceStarted = runCatching {
                context.startForegroundService(
                    Intent(context, ReceiverForegroundService::class.java)
                )
            }.isSuccess
            if (!serviceStarted) {
                preferences.setEnabled(false)
                return
            }
            _running.value = true
            // The start time is recorded only after every gate has passed.
            preferences.setStartedAt(System.currentTimeMillis())
        } finally {
            // Runs on every return, exception and cancellation, so preparing never stays stuck at
            // true.
            _preparing.value = false
        }
    }

    private fun stopInternal() {
        _preparing.value = false
        httpServer.stop()
        _running.value = false
        _accessUrl.value = null
        // setStartedAt suspends, so it is launched rather than called from this non-suspending
        // function.
        scope.launch { preferences.setStartedAt(0L) }
        // Exceptions from startService are swallowed, so stopping never throws.
        runCatching {
            val shutdown = Intent(context, ReceiverForegroundService::class.java).apply {
                action = "com.velranix.app.RECEIVER_SHUTDOWN"
            }
            context.startService(shutdown)
        }
    }

    fun abortEnableAttempt() {
        _preparing.value = false
    }

    /**
     * Reports busy only while running and either relaying or casting.
     */
    fun isBusy(): Boolean = _running.value && (playback.isRelaying() || castService.isCastActive())

    fun stopForCastConflict() {
        if (!_running.value) return
        // Stops through the preference so teardown follows the same collector path.
        scope.launch { preferences.setEnabled(false) }
    }

    fun isRunning(): Boolean = _running.value

    fun markPreparing() {
        _preparing.value = true
    }

    fun refreshAccessUrl() {
        val ip = context.getLocalIpAddress() ?: return
        _accessUrl.value = "http://$ip:${httpServer.port}/"
    }

    /**
     * Returns false when enabling is refused. Passing these checks only writes the preference;
     * startInternal re-checks most of them and can still fail later.
     */
    suspend fun setEnabled(enabled: Boolean): Boolean {
        if (!enabled) {
            // Disabling cancels any pending start at once; the collector then performs the stop.
            startJob?.cancel()
            startJob = null
            _preparing.value = false
            preferences.setEnabled(false)
            return true
        }
        if (castService.isCastActive()) {
            _preparing.value = false
            return false
        }
        val hasSessionExpired = sessionManager.expiresAtFlow.first()
        if (!hasSessionExpired) {
            _preparing.value = false
            return false
        }
        val isTrial = sessionManager.isTrialFlow.first()
        if (!isTrial) {
            _preparing.value = false
            return false
        }
        _preparing.value = true
        preferences.setEnabled(true)
        return true
    }

    companion object {
        private const val TAG = "ReceiverCoord"
    }

    /** The graph's form (DependencyProvider2, binding 90): the cast controller as a dagger.Lazy, read on first use. */
    constructor(
        context: Context,
        preferences: ReceiverPreferences,
        httpServer: ReceiverHttpServer,
        playback: ReceiverPlaybackController,
        castServiceLazy: dagger.Lazy<CastController>,
        sessionManager: SessionStore,
        playerManager: app.core.PlayerManager,
        rws: Rws,
        ffs: app.core.FfmpegInstaller,
        passcodeGuard: PasscodeGuard
    ) : this(
        context, preferences, httpServer, playback,
        javax.inject.Provider { castServiceLazy.get() },
        sessionManager, playerManager, rws, ffs, passcodeGuard
    )
}
