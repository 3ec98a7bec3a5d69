// ApiService.checkAppUpdate in the argument names AppUpdateRepository calls it with.
package app.core

import com.velranix.app.core.network.ApiService

/** The update check (api app/update-check) for [currentVersionCode] on platform [appType]. */
suspend fun ApiService.checkAppUpdate(currentVersionCode: Int, appType: String, packageName: String?) =
    checkAppUpdate(versionCode = currentVersionCode, platform = appType, packageName = packageName)
