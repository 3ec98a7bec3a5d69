// Member injection of the app's components from the app graph (Hilt's generated injectors): AppUpdateDownloadService and MainActivity.
package app.core

import com.velranix.app.presentation.MainActivity
import com.velranix.app.service.AppUpdateDownloadService
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.OkHttpClient

object AppUpdateServiceInjector {
    /** Sets the service's @Inject fields: the download client (binding 54) and the update installer (binding 103). */
    @JvmStatic
    fun inject(service: AppUpdateDownloadService) {
        val component = (service.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        service.httpClient = component.downloadHttpClient.get() as OkHttpClient
        service.updateManager = component.provider103.get() as AppUpdateInstaller
    }
}

/**
 * MainActivity's @Inject fields from the graph's bindings (Hilt's ActivityC would do it): dispatcher is
 * binding 101 (PrepareBackground), appUpdateComponent binding 104. Kept out of AppComponent, so the
 * graph itself does not name the activity.
 */
fun AppInjector.injectMainActivity(activity: MainActivity) {
    val graph = this as AppComponent
    activity.settingsRepository = graph.sessionManager.get() as SessionManager2
    activity.playerSettings = graph.rootDetector.get() as RootDetector
    activity.localePreferences = graph.localePreferencesProvider.get() as LocalePreferences
    activity.appUpdateManager = graph.provider103.get() as AppUpdateInstaller
    activity.favoritesManager = graph.ffmpegInstaller.get() as FfmpegInstaller
    activity.connectivityReceiver = graph.rws.get() as com.velranix.app.core.receiver.Rws
    activity.sessionStore = graph.updateCheckState.get() as UpdateCheckState
    activity.preferences = graph.streamSession.get() as StreamSession
    activity.dispatcher = graph.prepareBackgroundProvider.get() as PrepareBackground
    activity.appUpdateComponent = graph.appUpdateRepository.get() as AppUpdateRepository
}
