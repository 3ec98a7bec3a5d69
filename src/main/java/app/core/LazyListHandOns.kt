// Compose foundation's LazyColumn and LazyRow, and the app's empty-list message, for fa8's Java callers (a null argument or a set defaults bit keeps the library default).
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each null argument falls back to LazyColumn's own default: an empty Modifier, a remembered list
 * state, no padding, top arrangement and start alignment, while content passes straight through.
 */
@Composable
fun lazyColumnOf(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
    alignment: Alignment.Horizontal?, content: LazyListScope.() -> Unit) {
    // A fresh list state is remembered only when the caller gives none, so a caller that passes
    // its own state keeps the scroll position.
    LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = arrangement ?: Arrangement.Top, horizontalAlignment = alignment ?: Alignment.Start, content = content)
}

/**
 * Mirrors lazyColumnOf on the other axis: a null arrangement becomes Arrangement.Start and a null
 * alignment Alignment.Top.
 */
@Composable
fun lazyRowOf(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal?,
    alignment: Alignment.Vertical?, content: LazyListScope.() -> Unit) {
    LazyRow(modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = arrangement ?: Arrangement.Start, verticalAlignment = alignment ?: Alignment.Top, content = content)
}

/** A list's empty state: the message centred in the available width. */
@Composable
fun emptyMessage(message: String, modifier: Modifier?) {
    // The caller's modifier, or an empty Modifier on null, comes outermost; the box then fills the
    // width and pads 24dp inside it.
    Box((modifier ?: Modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        // TextAlign.Center keeps every line of a wrapped message centred; the Box's alignment
        // alone would only centre the text block.
        Text(message, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}
