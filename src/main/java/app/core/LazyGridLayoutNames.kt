// Compose foundation's LazyGridState (the paged grids' state LambdaAction reads: its kinds 6 and 18 ask for the next page near the end): the layout-info members under the names the code reads.
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

/** LazyGridState.layoutInfo. */
fun LazyGridState.layoutInfo(): LazyGridLayoutInfo = layoutInfo

/** LazyGridLayoutInfo.visibleItemsInfo. */
val LazyGridLayoutInfo.visibleItems: List<LazyGridItemInfo> get() = visibleItemsInfo

/** LazyGridLayoutInfo.totalItemsCount. */
val LazyGridLayoutInfo.totalCount: Int get() = totalItemsCount
