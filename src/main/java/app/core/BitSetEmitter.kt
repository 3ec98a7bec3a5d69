package app.core

/**
 * Yields every id held in [source]: the explicit ids first, then the set bits of the
 * low word offset from the base, then the set bits of the high word offset by a further 64.
 */
class BitSetEmitter(
    private val source: SnapshotIdSet,
) {
    suspend fun SequenceScope<Long>.emitAll() {
        val high = source.a
        val base = source.c
        val low = source.b
        // Explicit ids come first in array order, with no sorting and no check against the bits.
        source.w?.let { words ->
            for (word in words) {
                yield(word)
            }
        }
        if (low != 0L) {
            for (index in 0..63) {
                if ((low and (1L shl index)) != 0L) {
                    yield(base + index)
                }
            }
        }
        // Bit i of high stands for base + 64 + i; for example, base 100 and bit 2 yield 166.
        if (high == 0L) {
            return
        }
        for (index in 0..63) {
            if ((high and (1L shl index)) != 0L) {
                yield(base + index + 64)
            }
        }
    }
}
