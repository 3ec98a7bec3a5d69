// Hand-on for Java lazy-grid span lambdas: GridItemSpan is a value class (its factory's JVM form is not callable from Java).
package app.core

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object GridSpans {
    /** GridItemSpan(maxLineSpan), boxed as a span lambda returns it. */
    @JvmStatic
    fun fullLine(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
}
