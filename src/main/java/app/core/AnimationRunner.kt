/*
 * Runs one of three actions on an AnimationOwner, chosen by kind. Kind 0 animates progressAnimator
 * to 1.0 when the owner is open and to 0.0 when it is closed. Kind 1 animates it to offset divided
 * by maxOffset. Any other kind toggles the owner with open() or close().
 */
package app.core

class AnimationRunner(
    private val kind: Int,
    private val owner: AnimationOwner
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                if (owner.isOpen) {
                    val animator = owner.progressAnimator as FloatAnimator
                    animator.animateTo(1.0f)
                } else {
                    val animator = owner.progressAnimator as FloatAnimator
                    animator.animateTo(0.0f)
                }
            }
            1 -> {
                // Worked example: an offset of 30 with a maxOffset of 120 animates progress to
                // 0.25.
                val timeRemaining = owner.offset.floatValue() / owner.maxOffset()
                val animator = owner.progressAnimator as FloatAnimator
                animator.animateTo(timeRemaining)
            }
            else -> {
                if (!owner.isOpen) {
                    owner.open()
                } else {
                    owner.close()
                }
            }
        }
    }
}
