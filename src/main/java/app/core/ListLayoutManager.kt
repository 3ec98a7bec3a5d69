package app.core

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** Shrunk name for RecyclerView.LayoutManager (the scrollbar extent helpers take it). */
typealias ListLayoutManager = RecyclerView.LayoutManager

/** Shrunk name for RecyclerView.State. */
typealias ListState = RecyclerView.State

/** Shrunk name for OrientationHelper. */
typealias ListOrientationHelper = OrientationHelper

/** LayoutManager.getChildCount under the shrunk name. */
fun RecyclerView.LayoutManager.childCount(): Int = getChildCount()

/** State.getItemCount under the shrunk name. */
fun RecyclerView.State.itemCount(): Int = getItemCount()

/** OrientationHelper.getDecoratedStart under the shrunk name. */
fun OrientationHelper.decoratedStart(view: android.view.View?): Int = getDecoratedStart(view)

/** OrientationHelper.getDecoratedEnd under the shrunk name. */
fun OrientationHelper.decoratedEnd(view: android.view.View?): Int = getDecoratedEnd(view)

/** OrientationHelper.getTotalSpace under the shrunk name. */
fun OrientationHelper.totalSpace(): Int = getTotalSpace()

/** OrientationHelper.getStartAfterPadding under the shrunk name. */
fun OrientationHelper.startAfterPadding(): Int = getStartAfterPadding()
