/*
 * Runs one UPDATE on a given SQLiteConnection to mark a download finished. The row matching
 * downloadId gets the status name, completedAt, progress 100 and totalBytes. The values are
 * captured at construction, and invoke prepares the statement, binds them, steps once, closes the
 * statement in finally and returns Unit. Any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MarkDownloadCompleted implements Function1 {
    public final DownloadDao database;
    public final DownloadStatus status;
    public final long completedAt;
    public final long totalBytes;
    public final String downloadId;

    public MarkDownloadCompleted(DownloadDao database, DownloadStatus status, long completedAt, long totalBytes, String downloadId) {
        this.database = database;
        this.status = status;
        this.completedAt = completedAt;
        this.totalBytes = totalBytes;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DownloadDao self = this.database;
            DownloadStatus downloadStatus = this.status;
            long completedTime = this.completedAt;
            long bytes = this.totalBytes;
            String id = this.downloadId;
            tp2.p((SQLiteConnection)obj, "_connection");
            // The placeholders are numbered 1 to 4 in text order: status, completedAt, totalBytes,
            // downloadId.
            SQLiteStatement _stmt = ((SQLiteConnection)obj).prepare("UPDATE downloads SET status = ?, completedAt = ?, progress = 100, totalBytes = ? WHERE downloadId = ?");
            try {
                DownloadConverters converters = self.converters;
                tp2.p(downloadStatus, "v");
                // The enum is stored by its constant name, so renaming a constant changes the text
                // that is written.
                _stmt.bindText(1, downloadStatus.name());
                _stmt.bindLong(2, completedTime);
                _stmt.bindLong(3, bytes);
                _stmt.bindText(4, id);
                _stmt.step();
            }
            finally {
                _stmt.close();
            }
            return mj7.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
