/*
 * Holds a zero flags constant. Loading the class also asks the work Logger for a prefixed tag and
 * discards the result.
 */
package app.core;

import androidx.work.Logger;

public abstract class WorkForegroundConstants {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
