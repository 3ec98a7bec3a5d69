package app.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/** Radio job: the radio home of a country through the app's API client and RadioRepository (graph binding 39). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioRepositoryTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun radioHomeListsTheCountrysStationsBehindTheSession() = runBlocking {
        val graph = TestGraph(server)
        val db = graph.database
        val radios = RadioRepository(graph.api, db.radioCacheDao(), db.favouriteRadioDao(), db.recentRadioDao(), graph.gson)
        graph.seedSession()
        val home = radios.fetchHome("ES", 0).getOrThrow()
        assertEquals("Spain", home.country)
        assertEquals(listOf("Radio Sol", "Onda Jazz", "Noticias Madrid"), home.items.map { it.name })
        assertTrue(home.byCountry.any { it.title == "United Kingdom" })
    }
}
