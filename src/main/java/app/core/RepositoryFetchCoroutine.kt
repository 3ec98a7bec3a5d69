/*
 * Runs one fetch for a key, chosen by variant: rankings, featured items, either of two
 * recommendation calls, quality-resolved sources or a radio stream.
 */
package app.core

class RepositoryFetchCoroutine(private val variant: Int, private val key: String, private val source: StreamSourceRepository) {
    // Variants 0 and 1 discard the repository result; the others hand it back to the caller.
    suspend fun run(): Any {
        return when (variant) {
            0 -> {
                source.moviesRepository.fetchRankings(key)
                Unit
            }
            1 -> {
                source.moviesRepository.fetchFeaturedItems(key)
                Unit
            }
            // Variants 2 and 3 differ only in the second argument, 0 versus 1.
            2 -> source.moviesRepository.fetchRecommendations(key, 0, 1, 0)
            3 -> source.moviesRepository.fetchRecommendations(key, 1, 1, 0)
            4 -> source.resolveWithPreferredQuality(key)
            else -> source.fetchRadioStream(key)
        }
    }
}
