/*
 * Closeable database handle that exposes its name, a write-ahead logging switch and its open
 * helper.
 */
package app.core;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportOpenHelper getOpenHelper();
}
