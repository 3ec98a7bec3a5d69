package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** The catalogue client of the movies job (graph binding 28): family-mode headers and an episode's captions. */
@RunWith(RobolectricTestRunner::class)
class MovieApiClientTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    /** Family mode (on by default) marks the request and a JSON client-info header (named in any case); off, nothing changes. */
    @Test
    fun familyModeMarksTheCatalogueRequests() = runBlocking {
        val client = AppStart.graph().movieApiClient.get() as MovieApiClient
        val json = mapOf("x-client-info" to """{"os":"tv"}""")
        assertEquals(mapOf("x-client-info" to """{"os":"tv","X-Family-Mode":"1"}""", "X-Family-Mode" to "1"), client.addFamilyModeHeaders(json))
        val plain = mapOf("X-Client-Info" to "tv 1.0")
        assertEquals(mapOf("X-Client-Info" to "tv 1.0", "X-Family-Mode" to "1"), client.addFamilyModeHeaders(plain))
        familyMode(false)
        try {
            assertEquals(json, client.addFamilyModeHeaders(json))
        } finally {
            familyMode(true)
        }
    }

    /** An episode's captions from the catalogue host (subject-api/get-ext-captions): the tracks that have a playback url. */
    @Test
    fun anEpisodeHasItsCaptions() = runBlocking {
        AppStart.seedSession()
        val movies = AppStart.graph().movieRepository.get() as MovieRepository
        val captions = movies.fetchTabDetail("m1", "r1", 1).getOrThrow()
        assertEquals(listOf("English" to "sub-en.vtt"), captions.tracks.orEmpty().map { it.language to it.playbackUrl?.substringAfterLast('/') })
    }
}
