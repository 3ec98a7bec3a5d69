/*
 * Turns the download service's progress, done and error broadcasts into the activity's update
 * state. Each broadcast first reads the current state and goes on only while it is
 * DownloadingState or UpdateAvailableState, carrying that state's update into the next state; any
 * other state drops it.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velranix.app.presentation.MainActivity

/**
 * Local broadcasts of AppUpdateDownloadService (progress, done, error) moved into the activity's
 * update state: progress while downloading, ready to install when done, offered again on error.
 */
class UpdateBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This runs before the state check, so any action but progress clears
        // downloadInBackground, even a null intent or a dropped broadcast.
        if (intent?.action != "com.velranix.app.UPDATE_PROGRESS") activity.downloadInBackground = false
        val state = activity.getUpdateState()
        val update = when (state) {
            is DownloadingState -> state.update
            is UpdateAvailableState -> state.update
            else -> return
        }
        // Missing progress extras read as 0, and an unknown action leaves the state as it is.
        when (intent?.action) {
            "com.velranix.app.UPDATE_PROGRESS" -> activity.setUpdateState(
                DownloadingState(
                    update,
                    intent.getIntExtra("progress", 0),
                    intent.getLongExtra("downloaded", 0L),
                    intent.getLongExtra("total", 0L)
                )
            )
            "com.velranix.app.UPDATE_DONE" -> activity.setUpdateState(ReadyToInstallState(update))
            "com.velranix.app.UPDATE_ERROR" -> activity.setUpdateState(UpdateAvailableState(update))
        }
    }
}
