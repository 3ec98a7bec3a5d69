/*
 * Keeps one pixel height keyed by text offset and query kind. Misses are computed from a layout
 * holder's line top or line bottom. A second construction path instead stores a suspend transform,
 * whose outputs are added into the same stored value.
 */
package app.core

/**
 * Caches the last value computed for a text offset. Built over a suspend
 * function instead of a layout, it sums the results of that function.
 */
private class LineHeightCache private constructor(private val source: Any) {
    /**
     * Holds a single slot, so caching a new query replaces whatever was stored before.
     */
    private var cachedSlotIndex: Int = -1
    private var pixelOffset: Float = 0f

    constructor(layout: TextLayoutHolder) : this(source = layout)

    constructor(cachedSlotIndex: Int, transform: suspend (Float) -> Float) : this(source = transform) {
        this.cachedSlotIndex = cachedSlotIndex
    }

    fun heightAt(
        textOffset: Int,
        upstream: Boolean,
        fromVisualCursor: Boolean,
        isLineTop: Boolean,
    ): Float {
        val layout = source as TextLayoutHolder
        // Only upstream queries test for a line boundary; downstream queries always count as not
        // on a boundary.
        val isLineBoundary = if (upstream) {
            val lineIdx = lineForOffset(layout.textLayout, textOffset, upstream)
            val start = layout.textLayout.getLineStart(lineIdx)
            val end = layout.lineEnd(lineIdx)
            textOffset == start || textOffset == end
        } else {
            false
        }

        // Four slots per offset: one per query kind and line-boundary state.
        val baseSlot = textOffset * 4
        val affinityBit = if (isLineTop) {
            if (isLineBoundary) 0 else 1
        } else {
            if (isLineBoundary) 2 else 3
        }
        // For example, offset 5 asked for its line top while not on a boundary gives 5 * 4 + 1 =
        // 21.
        val activeSlot = baseSlot + affinityBit
        if (cachedSlotIndex == activeSlot) {
            return pixelOffset
        }

        val result = if (isLineTop) {
            layout.lineTopPx(textOffset, upstream)
        } else {
            layout.lineBottomPx(textOffset, upstream)
        }
        // Only visual-cursor queries write the cache; other queries are computed every time and
        // leave the stored slot untouched.
        if (fromVisualCursor) {
            cachedSlotIndex = activeSlot
            pixelOffset = result
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun accumulate(value: Float) {
        val transform = source as suspend (Float) -> Float
        val consumed = transform(value)
        // Adds to the same value that heightAt returns on a cache hit.
        pixelOffset += consumed
    }
}
