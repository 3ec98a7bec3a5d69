package app.core

import com.velranix.app.data.dto.toRadioDto
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several suspend blocks; [kind] selects the block and the other fields hold its captured values.
 */
class MultiCaseSuspendLambda(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val number: Int,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * first holds the query and second the loader.
     */
    constructor(number: Int, query: String?, loader: PageLoader) :
        this(null, query, loader, number, 3)

    constructor(repository: RadioRepository, country: String, page: Int) :
        this(null, country, repository, page, 6)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            3 -> {
                // Kind 3 reloads page 0 only when number is 0 or the query is blank.
                if (number > 0 && !(first as String?).isNullOrBlank()) {
                    return Unit
                }
                runCatching { (second as PageLoader).loadPage(0) }
                Unit
            }
            // Any failure here, including a bad response or a missing body, is returned as a
            // failed Result instead of being thrown.
            6 -> runCatching {
                val response = (second as RadioRepository).api.getRadioCountryStations(first as String, number)
                val body = response.body()
                if (!response.isSuccessful || body == null || !body.success || body.data == null) {
                    throw IllegalStateException("Failed")
                }
                val data = body.data!!
                val stations = (data.stations ?: emptyList())
                    .filter { it.title.isNotBlank() }
                    .map { it.toRadioDto() }
                RadioPageResult(data.page, stations, data.has_more)
            }
            // Kinds 0-2, 4, 5, 7 and 8 are in MultiCaseSuspendLambdaOutOfBuild.kt (they name classes and members that exist nowhere).
            else -> throw IllegalStateException("MultiCaseSuspendLambda: kind $kind is left out of the build")
        }
    }
}
