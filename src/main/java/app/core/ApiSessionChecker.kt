package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.NativeToolCheckDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * Backend checks for the app's downloadable native tools (graph binding 77; Rws and FfmpegInstaller
 * use it): asks whether a newer build of [tool] for [abi] exists than the installed version. The
 * session and crypto session are those of the API client's interceptors (signed, session-bound
 * requests). A failed or unsuccessful answer is null.
 */
class ApiSessionChecker(
    private val api: ApiService,
    private val sessionManager: SessionManager2,
    private val aesSessionManager: AesSessionManager,
) {
    suspend fun checkNativeTool(tool: String = "ffmpeg", abi: String, installed: Int): NativeToolCheckDto? {
        return try {
            val response = api.checkNativeTool(tool = tool, abi = abi, versionCode = installed)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) body.data else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
