package app.core

import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.flow.update

/**
 * One class with three jobs chosen by kind. Each public constructor fixes kind and the slot order,
 * and run casts the slots to match.
 */
class SubtitleLoader2 private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val offset: Long,
) {
    constructor(
        animationState: ScrollAnimationState,
        node: ViewportNode,
        spec: ScrollSpec,
        offset: Long,
        request: ScrollRequest,
    ) : this(0, null, animationState, node, spec, request, offset)

    constructor(
        uiState: MovieDetailUiState,
        viewModel: MovieDetailViewModel,
        subtitleUrl: String,
        episode: SeriesEpisode,
        label: String,
        positionMs: Long,
    ) : this(1, uiState, viewModel, subtitleUrl, episode, label, positionMs)

    /**
     * requestedSize is kept in offset and lastSize in second.
     */
    constructor(
        selector: ChannelSelector,
        url: String,
        requestedSize: Long,
        lastSize: PixelSize?,
        holder: SizedContentState,
        density: DensityScale,
    ) : this(2, selector, url, lastSize, holder, density, requestedSize)

    // Only kind 0 uses the receiver; the other kinds ignore it.
    suspend fun run(receiver: Any?) {
        when (kind) {
            0 -> {
                val spec = third as ScrollSpec
                val node = second as ViewportNode
                val animationState = first as ScrollAnimationState
                animationState.value = node.computeScrollDelta(spec, offset)
                val step = ScrollFrameStep(node, animationState, fourth as ScrollRequest, receiver as ScrollSession)
                val end = ScrollFrameEnd(node, animationState, spec, 3)
                animationState.animate(step, end)
            }
            1 -> {
                val subtitleUrl = second as String
                val viewModel = first as MovieDetailViewModel
                // The finally block clears subtitleLoading on every exit, including early returns
                // and exceptions.
                try {
                    val subtitle = (primary as MovieDetailUiState).subtitles
                        .firstOrNull { it.playbackUrl == subtitleUrl }
                        ?: return
                    val loaded: List<MovieSubtitle> =
                        viewModel.subtitleRepository.resolveSubtitles(listOf(subtitle))
                    if (loaded.isEmpty()) return
                    val playbackUrl = loaded.first().playbackUrl
                    // The list is rewritten only when resolving gives a different non-blank URL.
                    // The same URL leaves the state as it is.
                    if (playbackUrl != null && playbackUrl.isNotBlank() && playbackUrl != subtitleUrl) {
                        // Replace the requested subtitle with the resolved one and select it.
                        viewModel.uiState.update { current ->
                            current.copy(
                                subtitles = current.subtitles.map { item ->
                                    if (item.playbackUrl == subtitleUrl) loaded.first() else item
                                },
                                selectedSubtitleUrl = playbackUrl,
                            )
                        }
                    }
                    // If the player switched source while resolving, the loaded subtitles are not
                    // applied.
                    if (viewModel.isSourceSwitched(viewModel.playerHolder.player?.currentSourceId())) return
                    viewModel.applyLoadedSubtitles(third as SeriesEpisode, fourth as String, loaded, offset)
                } finally {
                    viewModel.subtitleLoading = false
                }
            }
            else -> {
                val density = fourth as DensityScale
                val url = first as String
                val holder = third as SizedContentState
                val resolved = (primary as ChannelSelector).resolveSize(url, offset)
                if (resolved != null) {
                    // The upper and lower 32 bits are scaled separately. For example,
                    // 0x0000006400000032 gives 100 and 50 before scaling.
                    val packed = resolved.packedValue
                    val scaled = pixelSize(
                        density.scale((packed shr 32).toInt()),
                        density.scale((packed and 0xffffffffL).toInt()),
                    )
                    // Only a changed size is published, and only while the holder still shows this
                    // url with the same density object. A result for an older request is dropped.
                    if ((second as PixelSize?) != scaled &&
                        holder.current().request.url == url &&
                        density === holder.density
                    ) {
                        holder.onChange.invoke(SizedContentState.withSize(holder.current().request, scaled))
                        holder.lastSize = scaled
                    }
                }
            }
        }
    }
}
