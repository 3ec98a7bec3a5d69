// Helpers on the activity behind a Compose context.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityWindowHelper {
    /** Counts the system-bar look requests (WindowEffectLambda's WindowAppearanceRunnable). */
    public static final java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger();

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

    /**
     * The app's orientation rule, as MainActivity applies it when it attaches and is created: a TV, or a phone
     * (smallest width under 600dp), is locked (sensor landscape on TV, portrait on a phone); a tablet is left free.
     * ActivityDismissTask applies it again when it runs.
     */
    public static void applyOrientationPolicy(Activity activity) {
        boolean tv = MathUtils.isTv(activity);
        if (tv || activity.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            ReflectionHelper.lockOrientation(activity, tv ? 6 : 1);
        }
    }
}
