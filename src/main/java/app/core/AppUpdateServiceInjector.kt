// Member injection of AppUpdateDownloadService from the app graph (Hilt's generated service injector).
package app.core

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
