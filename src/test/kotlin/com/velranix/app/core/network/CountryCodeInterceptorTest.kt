/*
 * Checks that the country found by the start's IP lookup is sent as a header on later API
 * requests. The test waits for the lookup's cached result, then makes one search call and reads
 * that header from the request the server logged.
 */
package com.velranix.app.core.network

import app.core.CountryDetector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/** Country detection: the start's IP lookup (pointed at the stand-in by orizon.country_base) feeds the API client's country header. */
@RunWith(RobolectricTestRunner::class)
class CountryCodeInterceptorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun theCountryFoundAtTheStartIsSentWithApiRequests() = runBlocking {
        AppStart.seedSession("country-device")
        val detector = AppStart.graph().countryDetector.get() as CountryDetector
        // The lookup runs in the background from the start, so the test polls until the cached
        // country is "ES".
        waitFor("the start's country lookup") { detector.getCachedCountry() == "ES" }
        val api = AppStart.graph().apiService.get() as ApiService
        assertTrue(api.searchYoutube("country-check").isSuccessful)
        // The query "country-check" picks out this one request, whose country header must carry
        // "ES".
        assertEquals("ES", requests("v1/otv/youtube/search", "country-check").single().header(CountryCodeInterceptor.HEADER))
    }
}
