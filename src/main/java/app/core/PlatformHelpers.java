/*
 * Thin static wrappers around newer platform calls: creating a loudness codec controller for an
 * audio session, tagging a job for tracing, and switching off bounds-based width in a StaticLayout
 * builder.
 */
package app.core;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

public abstract class PlatformHelpers {
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessUpdateListener argument) {
        // Passes InlineExecutor.INSTANCE as the executor for the listener's updates.
        return LoudnessCodecController.create(sessionId, InlineExecutor.INSTANCE, argument);
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
