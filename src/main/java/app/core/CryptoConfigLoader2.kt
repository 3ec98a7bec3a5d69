// CryptoInterceptor's key-id steps as a suspend block for runBlocking (kind 0..3, see SettingsSyncStep).
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** kind 0: the device id the session is bound to; 1 and 3: the current key id; 2: drop the refused key. */
class CryptoConfigLoader2(
    private val owner: CryptoInterceptor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SettingsSyncStep(kind, owner).execute()
}
