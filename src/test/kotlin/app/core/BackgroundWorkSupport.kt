package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.waitFor
import java.util.UUID

/**
 * WorkManager keeps one instance per process in static fields, so after an earlier test's application it would
 * still hold that application's worker factory and database. Clearing them in a @BeforeClass lets the next
 * OrizonTvApplication initialize WorkManager on demand with its own Configuration (its AppWorkerFactory), as a
 * fresh process does.
 */
fun forgetEarlierWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/** The app's WorkManager (initialized from OrizonTvApplication's configuration). */
fun appWorkManager(): WorkManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())

/** Waits until the work [id] reaches a finished state and returns its info. */
fun awaitFinished(id: UUID): WorkInfo {
    var info: WorkInfo? = null
    waitFor("work $id to finish") {
        info = appWorkManager().getWorkInfoById(id).get()
        info?.state?.isFinished == true
    }
    return info!!
}

/**
 * A validated connection, as the system reports it to the registered network callbacks: WorkManager's "connected"
 * constraint needs the active network validated, which Robolectric's ConnectivityManager never reports by itself.
 */
fun reportActiveNetwork() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val network = cm.activeNetwork ?: return
    val caps = NetworkCapabilities(cm.getNetworkCapabilities(network) ?: ShadowNetworkCapabilities.newInstance())
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(network, caps)
    for (callback in shadowOf(cm).networkCallbacks.toList()) callback.onCapabilitiesChanged(network, caps)
}

/** [waitFor] while the network is reported (work that needs a connection starts once it is). */
fun waitOnNetwork(what: String, check: () -> Boolean) = waitFor(what) { reportActiveNetwork(); check() }
