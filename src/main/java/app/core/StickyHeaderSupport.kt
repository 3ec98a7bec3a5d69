// Types of UiHelpers' sticky-header and heap helpers: int lists (androidx.collection) and measured lazy-list items.
package app.core

import androidx.collection.IntList
import androidx.collection.MutableIntList

typealias IntBuffer = MutableIntList

object IntBuffers {
    @JvmField
    val EMPTY: MutableIntList = MutableIntList(0)
}

/** The list's backing array; only the first size entries are in use. */
val IntList.content: IntArray
    get() = IntListAccess.content(this)

/** How a lazy list places sticky headers; a null policy shows none. */
interface HeaderPolicy

/** A measured lazy-list item as the sticky-header pass moves it. */
interface LazyPlacedItem {
    val index: Int

    fun mainAxisSizeWithSpacings(): Int

    /** Packed x (high 32 bits) and y (low 32 bits) of one placeable. */
    fun getOffset(placeableIndex: Int): Long

    fun isVertical(): Boolean

    fun markNonScrollable()

    fun position(mainAxisOffset: Int, layoutWidth: Int, layoutHeight: Int)
}
