package app.core;

public abstract class WorkForegroundConstants {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // Called once when the class loads; any result is discarded.
        Logger2.tagWithPrefix("WorkForegroundRunnable");
    }
}
