package app.core

import java.util.NoSuchElementException

/**
 * Yields the index ranges of the text between delimiter matches. It produces one more chunk than
 * there are delimiters split on.
 */
class RegexMatchIterator(private val input: MatchInput) : Iterator<IntRange> {

    /** Prepared but not yet handed out. */
    private var pending: IntRange? = null

    /** Number of delimiters split on; bounded by [MatchInput.limit]. */
    private var matchCount = 0

    /** Where the next chunk begins. Invariant: matches and chunks partition the input. */
    private var nextStart = 0.coerceIn(0, input.text.length)

    /**
     * Where the next delimiter search begins. Kept separate from [nextStart] because, after a
     * zero-width match, this step lands one character after [nextStart] to step over the gap.
     */
    private var cursor = nextStart

    /** `-1` = not yet advanced, `0` = exhausted, `1` = a [pending] chunk is available. */
    private var state = -1

    private fun advance() {
        // A negative cursor means the last chunk was already produced.
        if (cursor < 0) {
            state = 0
            pending = null
            return
        }
        val limit = input.limit
        val input = input
        // With a positive limit, at most `limit` chunks are produced. For example, a limit of 2 on
        // "a,b,c" gives "a" and then "b,c" as the final chunk.
        val index = if (limit > 0 && ++matchCount >= limit ||
            cursor > input.text.length
        ) {
            // Limit reached, or searching when the input was already at the end: the rest is one chunk.
            pending = IntRange(nextStart, input.text.lastIndex)
            cursor = -1
            state = 1
            return
        } else {
            input.finder(input.text, cursor)
        }
        if (index == null) {
            // When the text ends with a delimiter, nextStart equals the length and this range is
            // empty. So "a," still yields a trailing empty chunk.
            pending = IntRange(nextStart, input.text.lastIndex)
            cursor = -1
        } else {
            val (delimStart, delimEnd) = index
            pending = nextStart until delimStart
            // The second component is added to the start, so it is the match length. For "a,b", a
            // match at 1 of length 1 yields 0..0 and the next chunk starts at 2.
            nextStart = delimStart + delimEnd
            // Step over a zero-width match (a lookahead, `\b`, or an empty alternative) so the
            // next search always makes progress.
            cursor = nextStart + if (delimEnd == 0) 1 else 0
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()
        val result = pending as IntRange
        pending = null
        // Clears the state so the next hasNext or next call searches again.
        state = -1
        return result
    }
}
