/*
 * Abstract horizontal scroll view whose concrete subclasses must also handle adapter
 * item-selection callbacks.
 */
package app.core;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SpinnerScrollView(Context context) {
        super(context);
    }
}
