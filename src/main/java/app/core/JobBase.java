package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Shrunk name for kotlinx.coroutines' JobImpl as a base of the app's own jobs: whether a failing
 * child cancels this job is asked through isRecoverable (SupervisorJob answers false).
 */
public abstract class JobBase extends JobImpl implements JobHandle {
    protected JobBase(Job parent) {
        super(parent);
    }

    public abstract boolean isRecoverable(Throwable error);

    @Override
    public boolean childCancelled(Throwable cause) {
        return isRecoverable(cause);
    }
}
