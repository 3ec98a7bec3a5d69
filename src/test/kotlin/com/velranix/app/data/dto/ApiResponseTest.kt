/*
 * Both tests parse literal JSON with the graph's Gson instance, not a fresh Gson. The first parses
 * the generic response envelope with a map of strings as its data. The second parses an inbox
 * notification DTO and calls its two helper methods.
 */
package com.velranix.app.data.dto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** The server's envelope as the graph's shared Gson (binding 27) reads it: absent keys keep their defaults, scalars read as text. */
@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun theEnvelopeKeepsDefaultsAndReadsScalarsAsText() {
        val gson = AppStart.graph().gson.get() as Gson
        // The anonymous TypeToken subclass keeps the generic arguments at run time, so Gson knows
        // that data is a map whose values are String.
        val type = object : TypeToken<ApiResponse<Map<String, String>>>() {}.type
        val r: ApiResponse<Map<String, String>> = gson.fromJson(
            """{"success":true,"code":404,"data":{"id":7,"live":true,"price":1.50,"logo":null},"challenge_id":12}""", type)
        assertEquals(true, r.success)
        // The JSON number 404 arrives in a String field as "404", because Gson's String adapter
        // accepts a number and keeps its text.
        assertEquals("404", r.code)
        // Numbers keep their written form: 1.50 stays "1.50" and not "1.5". The JSON null for logo
        // becomes a null map value, not a missing key.
        assertEquals(mapOf("id" to "7", "live" to "true", "price" to "1.50", "logo" to null), r.data)
        assertEquals(12, r.challengeId)
        assertFalse(r.passcode_required)
        assertNull(r.message)
    }

    @Test
    fun anInboxNotificationWithoutTitleOrBodyKeepsTheirDefaults() {
        val gson = AppStart.graph().gson.get() as Gson
        val n = gson.fromJson("""{"id":3,"click_action":"none"}""", OrizonInboxNotificationDto::class.java)
        assertEquals("", n.title)
        assertEquals("", n.body)
        assertFalse(n.isPaymentThanks())
        assertNull(n.extractPasscode())
    }
}
