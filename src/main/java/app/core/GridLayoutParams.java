/*
 * RecyclerView LayoutParams extended with grid placement fields: column, row, their spans, and
 * start and end margins. Every constructor only forwards to the superclass, so all six int fields
 * start at 0 until a layout sets them.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class GridLayoutParams extends RecyclerView.LayoutParams {
    public int column;
    public int columnSpan;
    public int marginStart;
    public int marginEnd;
    public int row;
    public int rowSpan;

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public GridLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }
}
