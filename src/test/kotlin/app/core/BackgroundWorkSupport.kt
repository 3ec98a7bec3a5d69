package app.core

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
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
