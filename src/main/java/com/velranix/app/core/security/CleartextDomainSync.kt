/*
 * Fetches the backend's cleartext domain list on a background IO coroutine and passes it to
 * CleartextDomainPolicy.updateAdminDomains. An empty reply, an unsuccessful reply or an exception
 * leaves the policy as it was.
 */
package com.velranix.app.core.security

import com.velranix.app.core.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps backend-managed cleartext domains in sync with the app-side policy cache.
 */
class CleartextDomainSync(
    private val apiService: ApiService,
    private val policy: CleartextDomainPolicy,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so warmOnStartup can run
     * again later.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun warmOnStartup() {
        scope.launch {
            try {
                val response = apiService.getHttpCleartextDomains()
                val domains = response.body()?.data?.domains ?: emptyList()
                // A null body or data falls back to an empty list, which this check treats like a
                // failed call.
                if (response.isSuccessful && domains.isNotEmpty()) {
                    policy.updateAdminDomains(domains)
                    "loaded ${domains.size} cleartext domains"
                }
            } catch (e: Throwable) {
                "cleartext domain sync failed: ${e.message}"
            }
        }
    }

    companion object {
        private const val TAG = "CleartextSync"
    }
}
