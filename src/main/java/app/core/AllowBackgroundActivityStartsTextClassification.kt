// Compose's helper that lets a text-classification PendingIntent start its activity from the background (API 34+): hands on to ActivityOptions.setPendingIntentBackgroundActivityStartMode.
package app.core

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

object AllowBackgroundActivityStartsTextClassification {
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @JvmStatic
    fun allowBackgroundActivityStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
