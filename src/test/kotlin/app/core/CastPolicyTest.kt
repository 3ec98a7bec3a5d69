package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Cast job (24), on the graph the app built: CastPolicy (binding 89) and MediaSourceLoader (80) read the server's cast and rmx
 * configs through PlayerConfigSync and keep them for five minutes; CastController (88, CastService) listens through the Cast
 * framework (the manifest's CastOptionsProvider), which finds no route here, so nothing is connected and a cast can't start.
 */
@RunWith(RobolectricTestRunner::class)
class CastPolicyTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private fun asked(endpoint: String) = AppStart.server.received("request").count { it["path"].asString.endsWith(endpoint) }

    @Test
    fun castConfigIsReadThroughPlayerConfigSyncAndTheCastFrameworkFindsNoRoute() {
        AppStart.seedSession()
        val graph = AppStart.graph()
        val policy = graph.castPolicy.get() as CastPolicy
        runBlocking {
            assertTrue(policy.syncCast(false))
            assertTrue(policy.isCastDeviceAvailable.value)
            val asked = asked("app/cast-config")
            // Within five minutes the kept answer serves; a forced sync asks the server again.
            assertTrue(policy.syncCast(false))
            assertEquals(asked, asked("app/cast-config"))
            policy.syncCast(true)
            assertEquals(asked + 1, asked("app/cast-config"))

            val rmx = graph.mediaSourceLoader.get() as MediaSourceLoader
            assertNotNull(rmx.syncRmx(true))
            assertEquals(0, rmx.defaultAudioIndex)
        }

        val cast = graph.castService.get() as CastController
        cast.startListening()
        assertFalse(cast.isCastConnected())
        assertTrue(cast.isCastAvailable())
        // Nothing plays, so there is nothing to cast.
        assertFalse(cast.canCast())
    }

    @Test
    fun aCastWithoutWifiOrStreamFailsAndRollsBackTheCastState() {
        AppStart.seedSession()
        val graph = AppStart.graph()
        val cast = graph.castService.get() as CastController
        val manager = graph.playerManager.get() as PlayerManager
        val result = runBlocking { cast.load("stream-1", false) }
        assertTrue(result.toString(), result is CastError)
        assertFalse(manager.cast)
        assertFalse(cast.connecting.value)
    }
}
