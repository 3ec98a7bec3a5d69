// CryptoInterceptor's calls into its AES session as a suspend block for runBlocking (kind 0..3).
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** kind 0: encrypt [arg] to an envelope; 1: decrypt the envelope [arg]; 2 and 3: make sure a session exists for device [arg]. */
class CryptoCall(
    private val owner: CryptoInterceptor,
    private val arg: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> owner.aesSessionManager.encrypt(arg)
        1 -> owner.aesSessionManager.decrypt(arg)
        else -> owner.aesSessionManager.ensureSession(arg)
    }
}
