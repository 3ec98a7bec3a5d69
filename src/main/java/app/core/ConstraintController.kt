/*
 * Builds a list of constraint objects in one of two ways: by wrapping the tracker fields of a
 * BidiRuns, or by copying the completed event list of an EventBuffer2. On the BidiRuns path, one
 * network tracker is shared by four entries. A capability controller is added only on API 28 and
 * above.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class ConstraintController(val controllers: ArrayList<*>) {
    /**
     * Delegates to createControllers, so the list order and size follow that function.
     */
    constructor(trackers: BidiRuns) : this(createControllers(trackers)) {}
    constructor(buffer: EventBuffer2) : this(EmptyLists.toArrayList(buffer.getCompletedEventList())) {
        val listeners = buffer.listeners
        val list = EmptyLists.toArrayList(buffer.getEventList())
        EmptyLists.toArrayList(buffer.completedEvents)
        if (this.controllers.isEmpty()) {
            list.isEmpty()
        }
    }

    companion object {
        /**
         * The order is fixed: mode 0, battery, mode 4, network modes 2 and 3, connectivity,
         * metered, then capability. Below API 28 the capability entry is null and listOfNotNull
         * drops it, so the list has seven entries instead of eight.
         */
        private fun createControllers(trackers: BidiRuns): ArrayList<ConstraintTracker> {
            val monitorMode0: ConstraintTracker = ConstraintMonitor(trackers.c as Tracker, 0)
            val batteryMonitor: ConstraintTracker = ConstraintMonitor(trackers.a as BatteryTracker)
            val monitorMode4: ConstraintTracker = ConstraintMonitor(trackers.x as Tracker, 4)
            val networkTracker = trackers.w as Tracker
            val networkMonitorMode2: ConstraintTracker = ConstraintMonitor(networkTracker, 2)
            val networkMonitorMode3: ConstraintTracker = ConstraintMonitor(networkTracker, 3)
            val connectivityController = ConnectivityController(networkTracker)
            val meteredController = MeteredController(networkTracker)
            var capabilityController: NetworkCapabilityController? = null
            if (28 <= Build.VERSION.SDK_INT) {
                // Each cast throws if its field holds another type. A null context passes this
                // cast but fails at the non-null assertion on the next line.
                val context = trackers.b as Context?
                val systemService = context!!.getSystemService("connectivity")
                val connectivityManager = systemService as ConnectivityManager
                capabilityController = NetworkCapabilityController(connectivityManager)
            }
            return java.util.ArrayList(
                listOfNotNull<ConstraintTracker>(
                    monitorMode0, batteryMonitor, monitorMode4, networkMonitorMode2, networkMonitorMode3,
                    connectivityController, meteredController, capabilityController))
        }
    }
}
