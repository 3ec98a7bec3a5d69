// Kinds of SubtitleLoader2 left out of the build: kind 0 is a copy of Compose foundation's scroll animation step
// (ScrollAnimationState, ViewportNode, ScrollSpec, ScrollRequest, ScrollSession, ScrollFrameStep/End) and kind 2 a copy of
// Coil's size resolution (ChannelSelector.resolveSize, PixelSize, SizedContentState, DensityScale). Moved unchanged from
// SubtitleLoader2: their constructors and their cases of run()'s when (kind).
package app.core

    constructor(
        animationState: ScrollAnimationState,
        node: ViewportNode,
        spec: ScrollSpec,
        offset: Long,
        request: ScrollRequest,
    ) : this(0, null, animationState, node, spec, request, offset)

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

            0 -> {
                val spec = third as ScrollSpec
                val node = second as ViewportNode
                val animationState = first as ScrollAnimationState
                animationState.value = node.computeScrollDelta(spec, offset)
                val step = ScrollFrameStep(node, animationState, fourth as ScrollRequest, receiver as ScrollSession)
                val end = ScrollFrameEnd(node, animationState, spec, 3)
                animationState.animate(step, end)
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
