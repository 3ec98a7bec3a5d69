package app.core

import androidx.datastore.preferences.core.MutablePreferences
import coil3.network.HttpException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [delegate] for one step chosen by [kind]: a checked HTTP response,
 * a preferences edit that is frozen afterwards, or an edit on a mutable copy.
 */
class ResponseHandler(
    private val kind: Int,
    private val delegate: suspend (Any?) -> Any?,
) {
    suspend fun handle(
        input: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val response = input as HttpResponse
                // Accepts 200 to 299 and 304 Not Modified; any other status throws before delegate
                // runs.
                return if (200 <= response.statusCode && response.statusCode < 300 || response.statusCode == 304) {
                    delegate(response)
                } else {
                    throw HttpException("HTTP ${response.statusCode}")
                }
            }
            1 -> {
                val result = delegate(input as MutablePreferences) as MutablePreferences
                (result.b.b as AtomicBoolean).set(true)
                return result
            }
            else -> {
                val input0 = input as MutablePreferences
                // toMutableMap copies the entries, so delegate edits a new object and input keeps
                // its contents.
                val result0 = MutablePreferences(input0.asMap().toMutableMap(), false)
                delegate(result0)
                return result0
            }
        }
    }
}
