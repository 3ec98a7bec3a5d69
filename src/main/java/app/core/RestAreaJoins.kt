// Names the "rest" area's files call (shared UI, data and other merged holders), written from those callers:
// small bridges handing on to the library or to the app's own classes.
package app.core

import androidx.compose.animation.togetherWith
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * A subtitle menu option as SwitchLambda's default case (the details' subtitle pick) reads it: [key] is "none",
 * blank, or the chosen subtitle's playback URL.
 */
class SubtitleChoice(@JvmField val key: String)

/** Shrunk name of AnimatedContentKt's transform builder (MultiLambda 12/13: a fade pair for AnimatedContent). */
object TransitionSpecs {
    @JvmStatic
    fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

/** Shrunk name of the fade builders of EnterExitTransitionKt, as NavAnimations hands them on. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = NavAnimations.fadeIn(spec, mask)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = NavAnimations.fadeOut(spec, mask)
}

/** The focus target registered for a grid position, if it is composed. */
fun requesterAt(index: Int, targets: Map<Int, FocusRequesterTarget>): FocusRequesterTarget? = targets[index]

/** A channel's focus request: false when the requester can't take focus yet. */
fun requestChannelFocus(target: FocusRequesterTarget): Boolean = tryRequestFocus(target)

/** A movie subject's key in the grids (SearchComposablesKt.subjectKey). */
fun com.velranix.app.data.dto.MovieSubject.subjectDisplayKey(): String = SearchComposablesKt.subjectKey(this)

/** A search rank item's key (SearchComposablesKt.rankItemKey). */
fun com.velranix.app.data.dto.MovieSearchRankItem.rankItemKey(): String = SearchComposablesKt.rankItemKey(this)

/** Kotlin's CharSequence.trim under its shrunk name (AppHelpers.parseScope). */
object StringTrimming {
    @JvmStatic
    fun trim(value: CharSequence): CharSequence = value.trim()
}

/** The scope AppHelpers.parseScope reads from a setting's value: TV, ALL, or FAIL (an empty or unknown value without the TV fallback). */
enum class DisplayScope { TV, ALL, FAIL }

/** MovieApiClient's signed upstream GET under the name SuspendWork's cached rank fetch calls. */
suspend fun MovieApiClient.request(routeHint: String, method: String, path: String, queryArgs: Map<String, String>) =
    requestData(routeHint, method, path, queryArgs)

/** MovieApiClient's signed upstream POST with a form body (MediaStateTask.loadGenreTop's call). */
@JvmName("requestWithBody")
suspend fun MovieApiClient.request(routeHint: String, method: String, path: String, body: Map<String, Any?>) =
    requestData(routeHint, method, path, body)

/** The repository's upstream client, as MediaStateTask.loadGenreTop names it. */
val MovieRepository.api: MovieApiClient get() = upstream

/**
 * The cache MediaStateTask.loadGenreTop keeps genre-top pages in: the repository's 15-minute cache of untyped entries
 * (the one cache whose values it reads back with a cast).
 */
val MovieRepository.genreTopCache get() = shortTermCache

/** SpacingTokens2's set of corner shapes, smallest to largest (the 8, 12, 16, 20 and 28 radii; its 50 percent shape is not in it). */
class SpacingSet(
    @JvmField val extraSmall: CornerShape,
    @JvmField val small: CornerShape,
    @JvmField val medium: CornerShape,
    @JvmField val large: CornerShape,
    @JvmField val extraLarge: CornerShape,
)
