package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Shrunk name for code R8 moved out of its callers (outlines): node-closing sequences, Updater.set for the
 * composite key hash, remembered interaction sources, PathBuilder starts, unboxed-enum equals/hashCode and the
 * DrawScope transform's restore step. Each member repeats the library's own steps.
 */
object hk0 {
    /** Updater.set(hash, SetCompositeKeyHash) after its check: remember the hash and apply the setter. */
    @JvmStatic fun u(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** Closes three groups: true = endNode(), false = endReplaceGroup() (ComposerImpl.end(isNode)). */
    @JvmStatic fun y(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /** A new MutableInteractionSource, remembered in the current slot. */
    @JvmStatic fun t(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun s(x: Float, y: Float): va0 = va0().k(x, y)

    /** lineTo(x, y), verticalLineToRelative(dy), close(). */
    @JvmStatic fun x(path: va0, x: Float, y: Float, dy: Float) {
        path.i(x, y).o(dy).d()
    }

    /** The exception thrown by a lambda case that can't be reached. */
    @JvmStatic fun c(value: Any?): Throwable = IllegalStateException(value.toString())

    /** equals / hashCode of R8-unboxed enum codes. */
    @JvmStatic fun a(code: Int, other: Int): Boolean = code == other
    @JvmStatic fun A(code: Int): Int = code.hashCode()

    /** End of DrawScope.withTransform: canvas.restore() and the previous size back. */
    @JvmStatic fun z(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(previousSize)
    }
}
