package app.core

/**
 * The platform this build is made for (the TV app: incident reports also say "android_tv"); the
 * device's own UI mode is EnvChecks.isTvDevice.
 */
object PlatformState {
    @JvmField
    val isAndroidTv: Boolean = true
}
