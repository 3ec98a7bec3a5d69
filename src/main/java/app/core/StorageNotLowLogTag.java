/*
 * Loading the class sets DEFAULT_VALUE to 0 and asks the WorkManager Logger for a prefixed
 * StorageNotLowTracker tag, checked for non-null.
 */
package app.core;

import androidx.work.Logger;

public abstract class StorageNotLowLogTag {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        String strTagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
