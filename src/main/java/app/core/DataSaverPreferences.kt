package app.core

import android.content.Context

/** The data-saver settings store (graph binding 72): the app's data-saver preferences DataStore. */
class DataSaverPreferences(val context: Context)
