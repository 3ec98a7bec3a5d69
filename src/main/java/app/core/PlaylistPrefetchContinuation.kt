/*
 * Moves focus in a lazy grid to a chosen entry once per new request number, for three entry types
 * that differ only in how an entry's key is built and which focus call is used. Each entry point
 * checks and records the request number in linkNodeUid, then passes the current list to
 * prefetchFrom, which scrolls, looks up a focus target in two maps and retries. The callback held
 * in invokeCallback runs before the one in transitionTo.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSearchRankItem
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 列表加载后把焦点落到 selected 对应的项上：先滚动到该项，再等它的焦点目标就绪并请求聚焦，
 * 最多尝试 10 次；全部失败时退回到第 0 项的焦点目标（没有则用默认目标）。
 *
 * 聚焦成功或放弃后都会调用 invokeCallback / transitionTo。
 */

/**
 * 通道：按 id 字符串匹配 selected。
 */
internal suspend fun prefetchChannels(
    charCount: Int,
    charFaceIndex: MutableState<String?>,
    charEmoji: MutableState<List<ChannelDto>>,
    prefix: Map<Int, FocusRequesterTarget>,
    suffix: FocusRequesterTarget,
    invokeCallback: MutableState<(FocusRequesterTarget) -> Unit>,
    transitionTo: MutableState<() -> Unit>,
    linkNodeUid: ParcelableIntState,
    normalizeMetadataIdentifier: LazyGridState,
    extractTimestampFromCmfId: Map<String, FocusRequesterTarget>,
) {
    // Zero or negative request numbers never start a pass and leave the stored number unchanged.
    if (charCount <= 0) return
    // 同一个请求序号只处理一次。
    if (charCount <= linkNodeUid.current) return
    // Stored before any suspension, so a repeat call that arrives while this pass is still
    // retrying stops at the check above; e.g. stored 2, call 3 proceeds and stores 3, and a second
    // call 3 returns.
    linkNodeUid.current = charCount

    // The list is read once here, while each round rereads the two focus maps.
    prefetchFrom(
        charFaceIndex = charFaceIndex,
        items = charEmoji.value,
        keyOf = { it.id.toString() },
        tryFocus = { requestChannelFocus(it) },
        prefix = prefix,
        suffix = suffix,
        invokeCallback = invokeCallback,
        transitionTo = transitionTo,
        normalizeMetadataIdentifier = normalizeMetadataIdentifier,
        extractTimestampFromCmfId = extractTimestampFromCmfId,
    )
}

/**
 * 影视：按 subjectDisplayKey() 匹配 selected。
 */
internal suspend fun prefetchMovieSubjects(
    charCount: Int,
    charFaceIndex: MutableState<String?>,
    charEmoji: MutableState<List<MovieSubject>>,
    prefix: Map<Int, FocusRequesterTarget>,
    suffix: FocusRequesterTarget,
    invokeCallback: MutableState<(FocusRequesterTarget) -> Unit>,
    transitionTo: MutableState<() -> Unit>,
    linkNodeUid: ParcelableIntState,
    normalizeMetadataIdentifier: LazyGridState,
    extractTimestampFromCmfId: Map<String, FocusRequesterTarget>,
) {
    if (charCount <= 0) return
    // 同一个请求序号只处理一次。
    if (charCount <= linkNodeUid.current) return
    linkNodeUid.current = charCount

    prefetchFrom(
        charFaceIndex = charFaceIndex,
        items = charEmoji.value,
        keyOf = { it.subjectDisplayKey() },
        tryFocus = { tryRequestFocus(it) },
        prefix = prefix,
        suffix = suffix,
        invokeCallback = invokeCallback,
        transitionTo = transitionTo,
        normalizeMetadataIdentifier = normalizeMetadataIdentifier,
        extractTimestampFromCmfId = extractTimestampFromCmfId,
    )
}

/**
 * 搜索：按 rankItemKey() 匹配 selected。
 */
internal suspend fun prefetchSearchRanks(
    charCount: Int,
    charFaceIndex: MutableState<String?>,
    charEmoji: MutableState<List<MovieSearchRankItem>>,
    prefix: Map<Int, FocusRequesterTarget>,
    suffix: FocusRequesterTarget,
    invokeCallback: MutableState<(FocusRequesterTarget) -> Unit>,
    transitionTo: MutableState<() -> Unit>,
    linkNodeUid: ParcelableIntState,
    normalizeMetadataIdentifier: LazyGridState,
    extractTimestampFromCmfId: Map<String, FocusRequesterTarget>,
) {
    if (charCount <= 0) return
    // 同一个请求序号只处理一次。
    if (charCount <= linkNodeUid.current) return
    linkNodeUid.current = charCount

    prefetchFrom(
        charFaceIndex = charFaceIndex,
        items = charEmoji.value,
        keyOf = { it.rankItemKey() },
        tryFocus = { tryRequestFocus(it) },
        prefix = prefix,
        suffix = suffix,
        invokeCallback = invokeCallback,
        transitionTo = transitionTo,
        normalizeMetadataIdentifier = normalizeMetadataIdentifier,
        extractTimestampFromCmfId = extractTimestampFromCmfId,
    )
}

/**
 * 落点为 selected 精确命中的项，找不到则为首项。
 * 焦点目标先按 key 查 extractTimestampFromCmfId，再按下标查 prefix，都没有时等待其出现。
 */
private suspend fun <T> prefetchFrom(
    charFaceIndex: MutableState<String?>,
    items: List<T>,
    keyOf: (T) -> String,
    tryFocus: (FocusRequesterTarget) -> Boolean,
    prefix: Map<Int, FocusRequesterTarget>,
    suffix: FocusRequesterTarget,
    invokeCallback: MutableState<(FocusRequesterTarget) -> Unit>,
    transitionTo: MutableState<() -> Unit>,
    normalizeMetadataIdentifier: LazyGridState,
    extractTimestampFromCmfId: Map<String, FocusRequesterTarget>,
) {
    // Only exact string equality selects an entry; e.g. keys a, b, c with selected b give pivot 1,
    // while selected z (index -1) or null give 0.
    val selectedVersion = charFaceIndex.value
    val pivot = selectedVersion?.let { v -> items.indexOfFirst { keyOf(it) == v }.takeIf { it >= 0 } } ?: 0

    // With an empty list targetVersion is null, so only the index map can supply a target.
    val targetItems = items.getOrNull(pivot)
    val targetVersion = targetItems?.let { keyOf(it) }

    repeat(10) {
        // Each round waits 80 ms (not before the first), 40 ms after scrolling and up to 80 ms for
        // a target, so the waits alone add up to about 1.9 s before falling back.
        if (it > 0) delay(80)
        // A failed scroll is swallowed, so the round still looks for a target.
        runCatching { normalizeMetadataIdentifier.scrollToItem(pivot) }
        delay(40)

        // The key map is checked before the index map, and the snapshot wait starts only when
        // neither has a target yet.
        val requester = targetVersion?.let { v -> extractTimestampFromCmfId[v] }
            ?: requesterAt(pivot, prefix)
            ?: runCatching {
                // Rereads both lookups on every snapshot change and suspends until one yields a
                // target, for at most 80 ms per round.
                withTimeoutOrNull(80) {
                    snapshotFlow {
                        targetVersion?.let { v -> extractTimestampFromCmfId[v] } ?: requesterAt(pivot, prefix)
                    }.first { target -> target != null }
                }
            }.getOrNull()

        // A target that exists but refuses focus counts as a failed round, so the loop scrolls and
        // tries again.
        if (requester != null && tryFocus(requester)) {
            invokeCallback.value(requester)
            transitionTo.value()
            return
        }
    }
    // 放弃时退回第 0 项的焦点目标，没有则用默认目标。
    val fallback = requesterAt(0, prefix) ?: suffix
    // The result of this focus attempt is ignored; the callback and transition run whether or not
    // it succeeded.
    tryFocus(fallback)
    invokeCallback.value(fallback)
    transitionTo.value()
}
