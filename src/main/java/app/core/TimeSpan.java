// A span of whole seconds (DateUtils.secondsUntil's result, never negative).
package app.core;

public final class TimeSpan {
    public final long seconds;

    public TimeSpan(long seconds) {
        this.seconds = seconds;
    }
}
