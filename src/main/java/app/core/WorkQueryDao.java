/*
 * Queries that take a VideoFormat argument, plus a shared WorkScheduler constant built with 0.
 */
package app.core;

public interface WorkQueryDao {
    WorkScheduler EMPTY_CALLBACK = new WorkScheduler(0);

    boolean hasUnfinishedWork(VideoFormat state);

    int getStateCount(VideoFormat state);

    WorkInfoItem getWorkInfo(VideoFormat state);
}
