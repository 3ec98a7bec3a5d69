package app.core

/**
 * MainActivity's appUpdateComponent field: the update-check side of the in-app update (graph
 * binding 104, AppUpdateRepository), beside the installer in appUpdateManager.
 */
typealias AppUpdateComponent = AppUpdateRepository
