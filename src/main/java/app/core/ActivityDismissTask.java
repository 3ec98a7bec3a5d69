/*
 * Runnable that, when enabled and holding a non-null activity, applies ActivityWindowHelper's
 * orientation policy to that activity. The kind code picks a branch, and both branches perform the
 * same steps.
 */
package app.core;

import android.app.Activity;

public final class ActivityDismissTask implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Activity activity;

    public ActivityDismissTask(boolean enabled, Activity activity, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (enabled) {
                    Activity activity = this.activity;
                    // A null activity makes the task do nothing rather than pass null to the
                    // helper.
                    if (activity != null) {
                        ActivityWindowHelper.applyOrientationPolicy(activity);
                    }
                }
                return;
            default:
                if (enabled) {
                    Activity activity = this.activity;
                    if (activity != null) {
                        ActivityWindowHelper.applyOrientationPolicy(activity);
                    }
                }
                return;
        }
    }
}
