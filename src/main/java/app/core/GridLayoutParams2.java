/*
 * Layout params that add a row index and a column gravity to the base grid params.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams2 extends GridLayoutParamsBase {
    public int columnGravity;
    public int rowIndex;

    public GridLayoutParams2(int width, int height) {
        super(width, height);
        // Only this constructor sets rowIndex to -1 and columnGravity to 0. The other constructors
        // pass straight to the superclass and assign neither field here.
        this.rowIndex = -1;
        this.columnGravity = 0;
    }

    public GridLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
