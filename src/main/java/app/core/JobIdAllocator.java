/*
 * Hands out the next job scheduler id from a counter kept in a WorkDatabase under
 * next_job_scheduler_id, keeping each result within 0..maxId and restarting the counter when the
 * stored value leaves that range.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public final fi2 owner;
    public final int maxId;

    public JobIdAllocator(fi2 workDatabaseHolder, int i) {
        this.owner = workDatabaseHolder;
        this.maxId = i;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.a;
        Long next = workDatabase.b().F("next_job_scheduler_id");
        int current = next != null ? (int) next.longValue() : 0;
        // wraps around to 0 after the largest int
        int nextId = current == Integer.MAX_VALUE ? 0 : current + 1;
        workDatabase.b().H(new hf5("next_job_scheduler_id", (long) nextId));
        // E.g. maxId 5 with a stored 6: 7 is written first, then 1 replaces it and 0 is returned.
        if (current >= 0 && current <= this.maxId) {
            return current;
        }
        workDatabase.b().H(new hf5("next_job_scheduler_id", 1L));
        return 0;
    }
}
