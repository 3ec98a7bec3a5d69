package app.core

class CacheRefreshJob(
    private val cache: ResponseMapper,
    private val accountId: Int,
    private val userId: Int,
    private val operation: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Operation 0 refreshes and lets failures propagate; 1 jumps and any other value animates
        // to userId.
        when (operation) {
            0 -> cache.refresh(accountId, userId)
            1 -> try {
                cache.jumpTo(userId)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
            2 -> try {
                cache.animateTo(userId, 0)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
            else -> try {
                cache.animateTo(userId, 0)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
        }
    }
}
