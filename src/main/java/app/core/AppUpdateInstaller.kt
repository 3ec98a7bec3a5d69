/*
 * Finds, launches and postpones installation of an app update APK. checkForUpdate asks the
 * repository and returns only an offer whose updateAvailable is set. The APK lives at the fixed
 * path that updateApkFile returns, and installDownloadedUpdate hands that file to the system
 * package installer through a FileProvider URI. snoozeUpdate writes a deadline and a version code
 * into the private SharedPreferences that preferences and getPrefs expose. The members at the end
 * forward to these methods under other names.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings

import com.velranix.app.data.dto.AppUpdateDto

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

class AppUpdateInstaller
    @Inject
    constructor(
        @ApplicationContext
        val appContext: Context,
        private val appUpdateRepository: AppUpdateRepository,
    ) {
        fun installDownloadedUpdate(context: Context) {
            val file = updateApkFile()
            // A missing APK ends the call silently, and nothing is downloaded here.
            if (!file.exists()) return

            try {
                // The authority must match a FileProvider whose paths cover the updates directory,
                // or getUriForFile throws and the catch below logs it.
                val apkUri =
                    androidx.core.content.FileProvider.getUriForFile(
                        context,
                        "com.velranix.app.fileprovider",
                        file,
                    )

                val intent =
                    android.content.Intent(
                        android.content.Intent.ACTION_INSTALL_PACKAGE,
                    ).apply {
                        data = apkUri
                        // The read grant lets the installer open the content URI, and NEW_TASK is
                        // needed when context is not an Activity.
                        flags =
                            android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(
                            android.content.Intent.EXTRA_NOT_UNKNOWN_SOURCE,
                            true,
                        )
                        putExtra(
                            android.content.Intent.EXTRA_RETURN_RESULT,
                            false,
                        )
                    }

                // Any failure, such as no activity handling the intent, is only logged and is not
                // rethrown.
                context.startActivity(intent)
            } catch (e: Exception) {
                android.util.Log.w("AppUpdateInstaller", "Could not start update install", e)
            }
        }

        fun snoozeUpdate(
            versionCode: Int,
            days: Int,
        ) {
            // toLong comes before the multiplication because 25 days is 2,160,000,000 ms, which is
            // past Int.MAX_VALUE. For example, 3 days adds 259,200,000 ms to now.
            val untilMs =
                System.currentTimeMillis() +
                    (days.toLong() * 24L * 60L * 60L * 1000L)

            // Both keys are replaced together, so a later snooze overrides an earlier one whatever
            // its version. apply writes asynchronously.
            preferences
                .edit()
                .putLong(KEY_SNOOZED_UNTIL_MS, untilMs)
                .putInt(KEY_SNOOZED_VERSION_CODE, versionCode)
                .apply()
        }

        fun updateApkFile(): File {
            // getExternalFilesDir returns null when shared storage is unavailable, and then the
            // internal files directory is used.
            val base =
                appContext.getExternalFilesDir("updates")
                    ?: appContext.filesDir

            val dir =
                File(base, "")
            // Every call creates the directory if needed, so callers can write to the returned
            // file at once. The fixed name gives every call the same path.
            dir.mkdirs()

            return File(dir, "app_update.apk")
        }

        val preferences: SharedPreferences by lazy {
            appContext.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE,
            )
        }

        suspend fun checkForUpdate(): AppUpdateDto? {
            // A null from the repository and an offer without updateAvailable both give null.
            val info =
                appUpdateRepository.fetchAppUpdate(15) ?: return null
            if (!info.updateAvailable) return null

            return info
        }

        // Opens the system screen where the user decides whether this package may install unknown
        // apps.
        fun unknownSourcesSettingsIntent(): Intent =
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${appContext.packageName}"),
            )

        private companion object {
            const val PREFS_NAME = "zimo_update_ui"
            const val KEY_SNOOZED_UNTIL_MS = "snoozed_until_ms"
            const val KEY_SNOOZED_VERSION_CODE = "snoozed_version_code"
        }
    
        /** The application context the installer works in. */
        val context: Context
            get() = appContext

        /** Starts the system installer on the downloaded APK (MainActivity's name). */
        fun installApk(context: Context) {
            installDownloadedUpdate(context)
        }

        /** The offered update, or null (MainActivity's name for [checkForUpdate]). */
        suspend fun fetchLatestUpdate(): AppUpdateDto? = checkForUpdate()

        /** The update UI's preferences (snooze and cached-APK keys). */
        fun getPrefs(): SharedPreferences = preferences

        /** Where the update APK is downloaded to. */
        fun getApkFile(): File = updateApkFile()
    }
