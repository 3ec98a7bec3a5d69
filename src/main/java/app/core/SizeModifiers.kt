// Shrunk name for androidx.compose.foundation.layout.SizeKt (width / height / size take Dp, so
// their JVM names are mangled for Java) and ZIndexModifierKt: hands on to them.
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Gives Java callers plain-number entry points to Compose size modifiers whose Dp parameters give
 * them mangled JVM names. Each overload turns its number into dp and calls the Kotlin extension.
 */
object SizeModifiers {
    /**
     * Int and Float overloads both map through .dp, so width(m, 12) and width(m, 12f) both give
     * m.width(12.dp).
     */
    @JvmStatic fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * JvmOverloads also emits a one-argument form for Java, where fraction defaults to 1.0 and
     * fills the whole available width.
     */
    @JvmStatic @JvmOverloads
    fun fillMaxWidth(modifier: Modifier, fraction: Float = 1.0f): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic @JvmOverloads
    fun fillMaxSize(modifier: Modifier, fraction: Float = 1.0f): Modifier = modifier.fillMaxSize(fraction)

    /**
     * zIndex only reorders drawing among children of the same parent and leaves layout unchanged.
     */
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
