/*
 * Contract for setting a window's callback and its title.
 */
package app.core;

import android.view.Window;

public interface WindowDelegate {
   void setWindowCallback(Window.Callback callback);

   void setWindowTitle(CharSequence title);
}
