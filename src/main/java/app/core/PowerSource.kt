package app.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The device's power state as the data saver and player read it (graph binding 83): charging and battery level. */
class PowerSource(private val context: Context, private val clock: Clock2) {

    private fun batteryIntent(): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** True while the device is plugged in (or reports no battery, as TVs do). */
    fun isCharging(): Boolean {
        val intent = batteryIntent() ?: return true
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
        val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
        return plugged != 0 || !present
    }

    /** Battery level 0..100, or 100 when the device reports none. */
    fun batteryPercent(): Int {
        val intent = batteryIntent() ?: return 100
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) 100 else level * 100 / scale
    }
}
