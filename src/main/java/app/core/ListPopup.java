/*
 * Contract for a popup showing a list, covering its size, offsets, background, title and adapter,
 * and reporting and ending its visibility.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

    void setHeight(int height);

    int getHeight();

    void setBackground(Drawable background);

    Drawable getBackground();

    void setTitle(CharSequence title);

    CharSequence getTitle();

    void setVerticalOffset(int offset);

    int getVerticalOffset();

    void setHorizontalOffset(int offset);

    void setSize(int width, int height);

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void dismiss();
}
