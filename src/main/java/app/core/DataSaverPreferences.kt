package app.core

import android.content.Context

/** The data-saver settings binding of the graph (72), kept per application context. */
class DataSaverPreferences(val context: Context)
