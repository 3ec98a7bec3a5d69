/*
 * Plain mutable holder for a view pair, its helpers, state flags, offsets, an index range and a
 * saved Bundle. With no methods, callers set and read each public field directly.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import app.core.t23;

public final class ViewState2 {
    public View anchorView;
    public View contentView;
    public ListItemHolder itemHolder;
    public ItemListener listener;
    public t23 touchHelper;
    public ItemCallback callback;

    public boolean isEnabled;
    public boolean isSelected;
    public boolean isAttached;
    public boolean isDragging;

    public int startOffset;
    public int endOffset;
    public boolean isExpanded;

    public int startIndex;
    public int endIndex;
    public Bundle savedState;
}
