package app.core

/**
 * Collects one of the repository's item flows into [owner], chosen by [variant].
 */
class AllItemsCollector(
    private val owner: RadioViewModel,
    private val variant: Int,
) {
    suspend fun run() {
        // Only 0 selects primaryDao; any other value, negative included, collects secondaryDao.
        // run() suspends until the collected flow completes.
        when (variant) {
            0 -> owner.radioRepository.primaryDao.getAll()
                .collect(FlowMapper(ItemsLambda(owner, 0), 4))
            else -> owner.radioRepository.secondaryDao.getAll()
                .collect(FlowMapper(ItemsLambda(owner, 1), 5))
        }
    }
}
