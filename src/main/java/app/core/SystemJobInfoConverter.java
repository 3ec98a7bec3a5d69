/*
 * Stores the scheduler, the allowSystemJobs flag and a ComponentName that points at
 * SystemJobService.
 */
package app.core;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public final WorkScheduler scheduler;
    public final ComponentName componentName;
    public final boolean allowSystemJobs;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, WorkScheduler scheduler, boolean allowSystemJobs) {
        this.scheduler = scheduler;
        // The ComponentName keeps only the package and class name taken from the application
        // context.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
        this.allowSystemJobs = allowSystemJobs;
    }
}
