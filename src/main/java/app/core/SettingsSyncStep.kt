/*
 * Runs one step chosen by kind: 0 awaits the first session update, 2 calls refresh, and 1 or any
 * other value calls fetch.
 */
package app.core

import kotlinx.coroutines.flow.first

internal class SettingsSyncStep(
    private val kind: Int,
    private val aesKeyManager: CryptoInterceptor,
) {
    suspend fun execute() =
        when (kind) {
            0 -> aesKeyManager.sessionManager.updates.first()
            1 -> aesKeyManager.aesSessionManager.fetch()
            2 -> aesKeyManager.aesSessionManager.refresh()
            else -> aesKeyManager.aesSessionManager.fetch()
        }
}
