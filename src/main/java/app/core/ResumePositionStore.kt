package app.core

import android.content.Context

/** The resume-position binding of the graph (120), kept per application context. */
class ResumePositionStore(val context: Context)
