/*
 * Static wrappers over Android platform calls. The edge-effect helpers catch any Throwable from
 * the newer EdgeEffect calls and fall back to the older call or to 0. The job, cutout and
 * notification helpers call the platform directly.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class PlatformCompat {

    public static EdgeEffect createEdgeEffect(Context context) {
        // Any Throwable from the two-argument constructor, which receives a null attribute set,
        // falls back to the constructor that takes only a context.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static int getStopReasonCompat(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String serviceTag = SystemJobService.x;
        // Codes 0 to 15 pass through unchanged, and any other code, such as 16 or -1, becomes
        // -512.
        return stopReason == 0 ? 0
            : stopReason == 1 ? 1
            : stopReason == 2 ? 2
            : stopReason == 3 ? 3
            : stopReason == 4 ? 4
            : stopReason == 5 ? 5
            : stopReason == 6 ? 6
            : stopReason == 7 ? 7
            : stopReason == 8 ? 8
            : stopReason == 9 ? 9
            : stopReason == 10 ? 10
            : stopReason == 11 ? 11
            : stopReason == 12 ? 12
            : stopReason == 13 ? 13
            : stopReason == 14 ? 14
            : stopReason == 15 ? 15
            : -512;
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void setForegroundBehavior(
            android.app.Notification.Builder builder,
            int i
    ) {
        builder.setForegroundServiceBehavior(i);
    }

    public static void disableAuthenticationRequired(
            android.app.Notification.Action.Builder builder
    ) {
        builder.setAuthenticationRequired(false);
    }
}
