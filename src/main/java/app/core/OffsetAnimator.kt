package app.core

import kotlinx.coroutines.CoroutineScope

class OffsetAnimator(
    val owner: PlayerController3,
    val offsetX: Float,
    val offsetY: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = owner.offsetAnimation
        // Packs x into the high and y into the low 32 bits
        val vector = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
        animateOffset(animatable, vector)
    }
}
