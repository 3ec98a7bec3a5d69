/*
 * Holds a Context, a gb1, a Long size and a y15, and gives the class value equality: two instances
 * are equal and hash alike exactly when all four fields match.
 */
package app.core

import android.content.Context
import app.core.gb1
import app.core.y15

class EdgeOverscrollFactory(
    private val context: Context,
    private val density: gb1,
    private val size: Long,
    private val config: y15,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EdgeOverscrollFactory) return false
        if (context != other.context) return false
        if (density != other.density) return false
        if (size != other.size) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Folds the field hashes with the multiplier 31 over the same fields that equals compares, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
