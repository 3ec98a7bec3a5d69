/*
 * Hosts the main Compose screen and runs the in-app update flow around a single observable
 * updateState. The base context is pinned to English with font scale 1.0, orientation is locked on
 * TV and small screens, and fields are injected from the application graph before super.onCreate.
 * checkForUpdate sets UpdateAvailableState or ReadyToInstallState. startUpdateDownload moves to
 * DownloadingState and hands the download to AppUpdateDownloadService, whose local broadcasts
 * reach updateReceiver. The install-permission result either installs or falls back to
 * UnknownSourcesState. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.velranix.app.presentation

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velranix.app.R
import com.velranix.app.core.receiver.Rws
import com.velranix.app.service.AppUpdateDownloadService
import app.core.AppInjector
import app.core.AppUpdateComponent
import app.core.AppUpdateInstaller
import app.core.DownloadingState
import app.core.FfmpegInstaller
import app.core.IdleUpdateState
import app.core.LocalePreferences
import app.core.MainViewModel
import app.core.MathUtils
import app.core.PrepareBackground
import app.core.ReadyToInstallState
import app.core.ReflectionHelper
import app.core.RootDetector
import app.core.SessionManager2
import app.core.SplashBackgroundDrawable
import app.core.StreamSession
import app.core.UnknownSourcesState
import app.core.UpdateAvailableState
import app.core.UpdateBroadcastReceiver
import app.core.UpdateCheckState
import app.core.UpdateState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    @Inject
    lateinit var sessionManager: SessionManager2

    @Inject
    lateinit var rootDetector: RootDetector

    @Inject
    lateinit var localePreferences: LocalePreferences

    @Inject
    lateinit var appUpdateComponent: AppUpdateComponent

    @Inject
    lateinit var appUpdateManager: AppUpdateInstaller

    @Inject
    lateinit var ffmpegInstaller: FfmpegInstaller

    @Inject
    lateinit var rws: Rws

    @Inject
    lateinit var updateCheckState: UpdateCheckState

    /** The same check state under the name the first commit's main content reads it (MainScreenContent: tpg). */
    lateinit var tpg: app.core.TpgService

    @Inject
    lateinit var streamSession: StreamSession

    @Inject
    lateinit var prepareBackground: PrepareBackground

    /**
     * Lets onCreate register updateReceiver once and onDestroy unregister only what was
     * registered.
     */
    private var receiverRegistered = false
    /**
     * Raised from the open_receiver extra by onCreate and onNewIntent; nothing in this class
     * lowers it again.
     */
    @JvmField val openReceiverFlag: MutableState<Boolean> = mutableStateOf(false)
    /** Set while an update download goes on with its offer hidden (Later or dismiss during the download); its end clears it. */
    @JvmField var downloadInBackground = false
    private val updateReceiver = UpdateBroadcastReceiver(this)
    /**
     * Assigned in init because registerForActivityResult must be called before the activity is
     * started. Every result, whatever its code, runs handleInstallPermission.
     */
    val installPermissionLauncher: ActivityResultLauncher<Intent>
    @JvmField val viewModel: Lazy<MainViewModel> = viewModels { app.core.GraphViewModelFactory.of(application) }
    /**
     * Compose state, so each setUpdateState call recomposes its readers; it starts idle.
     */
    private val updateState: MutableState<UpdateState> = mutableStateOf(IdleUpdateState)

    init {
        installPermissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleInstallPermission(this) }
    }

    /**
     * Swaps the base context for one fixed to English and fontScale 1.0, so system language and
     * font size do not change resources or text. Orientation is locked on TV or below a 600dp
     * smallest width: a 411dp phone is locked, while an 800dp tablet that is not a TV is not.
     */
    protected override fun attachBaseContext(newBase: Context) {
        LocalePreferences.init(newBase)
        Locale.setDefault(Locale.forLanguageTag("en"))
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocales(LocaleList.forLanguageTags("en"))
        configuration.fontScale = 1.0f
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
        if (MathUtils.isTv(this) || resources.configuration.smallestScreenWidthDp < 600) {
            ReflectionHelper.lockOrientation(
                this,
                if (MathUtils.isTv(this)) 6 else 1
            )
        }
    }

    fun getUpdateState(): UpdateState {
        return updateState.value
    }

    fun setUpdateState(state: UpdateState) {
        updateState.value = state
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // No Hilt processor here: the @Inject fields come from the application's own graph.
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppInjector).injectMainActivity(this)
        // Theme and window background are set before super.onCreate so the first frame shows the
        // splash background; runCatching drops any failure in setting it.
        this.setTheme(R.style.Theme_ZIMO)
        runCatching {
            if (MathUtils.isTv(this)) {
                this.window.setBackgroundDrawable(
                    SplashBackgroundDrawable(this)
                )
            } else {
                this.window.setBackgroundDrawable(
                    ColorDrawable(
                        this.getColor(R.color.mobile_splash_background)
                    )
                )
            }
        }
        super.onCreate(savedInstanceState)
        if (MathUtils.isTv(this) || resources.configuration.smallestScreenWidthDp < 600) {
            ReflectionHelper.lockOrientation(
                this,
                if (MathUtils.isTv(this)) 6 else 1
            )
        }
        if (!MathUtils.isTv(this)) {
            this.window.clearFlags(1024)
        }
        runCatching {
            enableEdgeToEdge(
                SystemBarStyle.dark(Color.BLACK),
                SystemBarStyle.dark(Color.BLACK)
            )
        }
        // Removing the extra stops a later read of the same intent from raising the flag again.
        if (this.getIntent()?.getBooleanExtra("open_receiver", false) == true) {
            this.openReceiverFlag.value = true
            this.getIntent().removeExtra("open_receiver")
        }
        // The check refresh and the session load run as separate coroutines, so neither waits for
        // the other.
        this.lifecycleScope.launch {
            updateCheckState.refresh()
        }
        this.lifecycleScope.launch {
            streamSession.load()
        }
        if (!this.receiverRegistered) {
            val filter = IntentFilter()
            filter.addAction("com.velranix.app.UPDATE_PROGRESS")
            filter.addAction("com.velranix.app.UPDATE_DONE")
            filter.addAction("com.velranix.app.UPDATE_ERROR")
            val broadcastManager = LocalBroadcastManager.getInstance(this)
            broadcastManager.registerReceiver(this.updateReceiver, filter)
            this.receiverRegistered = true
        }
        setContent {
            MainScreen(activity = this@MainActivity, viewModel = viewModel)
        }
    }

    override fun onDestroy() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
            receiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * setIntent makes later getIntent calls return this intent; open_receiver is handled as in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.getBooleanExtra("open_receiver", false)) {
            openReceiverFlag.value = true
            intent.removeExtra("open_receiver")
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            rws.start()
        }
        // Re-check only while no download or install-permission prompt is in progress.
        if (!downloadInBackground && getUpdateState() is IdleUpdateState ||
            getUpdateState() is UpdateAvailableState ||
            getUpdateState() is ReadyToInstallState
        ) {
            // && binds tighter than ||, so downloadInBackground only gates the idle case.
            // UpdateAvailableState and ReadyToInstallState are re-checked regardless, while
            // DownloadingState and UnknownSourcesState are not.
            lifecycleScope.launch {
                checkForUpdate(this@MainActivity)
            }
        }
        lifecycleScope.launch {
            prepareBackground.resume()
        }
    }

    override fun onStop() {
        lifecycleScope.launch {
            rws.stop()
        }
        super.onStop()
    }

    companion object {
        /**
         * If the package manager now allows installs, the cached APK is installed and the state
         * returns to idle. Otherwise a ReadyToInstallState becomes UnknownSourcesState with the
         * same update, and any other state is left unchanged.
         */
        private fun handleInstallPermission(host: MainActivity) {
            val installManager = host
                .appUpdateManager
                .context
                .packageManager
            if (installManager.canRequestPackageInstalls()) {
                host.appUpdateManager.installApk(host)
                host.setUpdateState(IdleUpdateState)
                return
            }
            val state = host.getUpdateState()
            if (state is ReadyToInstallState) {
                val update = state.update
                host.setUpdateState(UnknownSourcesState(update))
            }
        }

        /**
         * Compares the latest update with the APK the download service cached, whose code it
         * stored as cached_apk_version_code. A non-forced update equal to the snoozed code while
         * snoozed_until_ms is still ahead ends the check with no state change; a forced one clears
         * both snooze keys. With a cached file, codes 42 and 42 give ReadyToInstallState, while an
         * update of 43 over a cached 42 deletes the file and key and gives UpdateAvailableState.
         * With no update, any cached file and its key are removed.
         */
        private suspend fun checkForUpdate(host: MainActivity) {
            val update = host.appUpdateManager.fetchLatestUpdate()
            val cachedVersionCode =
                host.appUpdateManager.getPrefs().getInt("cached_apk_version_code", -1)
            val apk = host.appUpdateManager.getApkFile()
            // A cached APK only counts when it is larger than 1 MiB.
            val cached = apk.exists() && apk.length() > 1024 * 1024
            if (update != null) {
                // A missing versionCode counts as -1, the same value used when no cached or
                // snoozed code is stored.
                val versionCode = update.versionCode ?: -1
                if (!update.isForced) {
                    val manager = host.appUpdateManager
                    val snoozedVersionCode =
                        manager.getPrefs().getInt("snoozed_version_code", -1)
                    val snoozedUntilMs =
                        manager.getPrefs().getLong("snoozed_until_ms", 0L)
                    if (snoozedVersionCode == versionCode && snoozedUntilMs > System.currentTimeMillis()) {
                        return
                    }
                }
                if (update.isForced) {
                    host.appUpdateManager.getPrefs()
                        .edit()
                        .remove("snoozed_until_ms")
                        .remove("snoozed_version_code")
                        .apply()
                }
                if (cached && cachedVersionCode == versionCode) {
                    host.setUpdateState(ReadyToInstallState(update))
                } else if (cached && versionCode > cachedVersionCode) {
                    val manager = host.appUpdateManager
                    val staleApk = manager.getApkFile()
                    if (staleApk.exists()) {
                        staleApk.delete()
                    }
                    manager.getPrefs().edit()
                        .remove("cached_apk_version_code")
                        .apply()
                    host.setUpdateState(UpdateAvailableState(update))
                } else {
                    // Reached with no cached file, or when the update's code is lower than the
                    // cached one; in that case the cached file and key are kept.
                    host.setUpdateState(UpdateAvailableState(update))
                }
            } else if (cached) {
                val manager = host.appUpdateManager
                val apk2 = manager.getApkFile()
                if (apk2.exists()) {
                    apk2.delete()
                }
                manager.getPrefs().edit()
                    .remove("cached_apk_version_code")
                    .apply()
            }
        }

        /**
         * Acts only from UpdateAvailableState with a non-null apkUrl; otherwise the state is
         * unchanged. DownloadingState is set before the service starts, so onResume stops
         * re-checking during the download.
         */
        fun startUpdateDownload(host: MainActivity) {
            val state = host.getUpdateState()
            if (state !is UpdateAvailableState) {
                return
            }
            val update = state.update
            val apkUrl = update.apkUrl ?: return
            host.setUpdateState(DownloadingState(update, 0, 0L, 0L))
            val serviceIntent = Intent(host, AppUpdateDownloadService::class.java)
            serviceIntent.putExtra("apk_url", apkUrl)
            // A null versionName is still sent, so the service's fallback name applies only when
            // the extra is absent. A null versionCode goes as -1, which the service never stores.
            serviceIntent.putExtra("version_name", update.versionName ?: "")
            serviceIntent.putExtra("version_code", update.versionCode ?: -1)
            // The service must call startForeground after a startForegroundService start;
            // onStartCommand does so before launching the download.
            host.startForegroundService(serviceIntent)
        }
    }
}
