/*
 * Runs one of five startup jobs, chosen by the index passed at construction, so one class can be
 * launched several times with different indexes. The secondary constructor ignores its
 * continuation argument and only reorders the other two. invoke ignores its scope and calls run.
 * Indexes 0 and 1 move their sync calls onto Dispatchers.IO, while 2 and 3 run on the caller's
 * dispatcher.
 */
package app.core

import com.velranix.app.OrizonTvApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationStartupTasks(
    private val index: Int,
    private val application: OrizonTvApplication,
) : suspend (CoroutineScope) -> Unit {

    // How OrizonTvApplication.onCreate launches it: (application, null, index) in its appScope.
    constructor(application: OrizonTvApplication, completion: Continuation<*>?, index: Int) : this(index, application)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (index) {
            0 -> {
                val playlistRepository = application.rpl
                withContext(Dispatchers.IO) { playlistRepository.syncRmx(true) }
            }
            1 -> {
                val castPolicy = application.castPolicy
                withContext(Dispatchers.IO) { castPolicy.syncCast(true) }
            }
            2 -> application.appearancePreferences.migrateThemeMode()
            3 -> application.downloadManager.refreshAll()
            else -> {
                val detector = application.visitorLocaleDetector
                // Any index other than 0 to 3 lands here, and resolveCountry is not called at all
                // when this check returns true.
                if (!MathUtils.shouldSkipDetection(application)) {
                    detector.resolveCountry(false, true)
                }
            }
        }
    }
}
