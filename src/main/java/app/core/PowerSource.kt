package app.core

import android.content.Context
import android.os.PowerManager

/** The power-state binding of the graph (83): the device's PowerManager (interactive or not) and the clock. */
class PowerSource(val context: Context, val clock: Clock2) {
    @JvmField
    val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
}
