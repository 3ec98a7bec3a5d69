/*
 * Dispatches on variant: 0 calls one member chain of owner's a, any other value another.
 */
package app.core

import app.core.dy7

class NavTabLoader(private val variant: Int, private val owner: dy7) {
    suspend operator fun invoke(): Unit {
        val v = owner.a
        when (variant) {
            0 -> v.R.l()
            else -> v.S.a()
        }
    }
}
