// Helpers on the activity behind a Compose context.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityWindowHelper {
    private ActivityWindowHelper() {
    }

    /** The Activity a context wraps (following ContextWrapper's base contexts), or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
