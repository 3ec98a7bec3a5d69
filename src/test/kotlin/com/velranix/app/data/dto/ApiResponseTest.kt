package com.velranix.app.data.dto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ApiResponseTest {
    @Test
    fun serverEnvelopeKeepsDefaultsForAbsentKeys() {
        val type = object : TypeToken<ApiResponse<Map<String, Any>>>() {}.type
        val r: ApiResponse<Map<String, Any>> = Gson().fromJson(
            """{"success":true,"data":{"id":"7"},"challenge_id":12}""", type)
        assertEquals(true, r.success)
        assertEquals("7", r.data!!["id"])
        assertEquals(12, r.challengeId)
        assertFalse(r.passcode_required)
        assertNull(r.message)
    }
}
