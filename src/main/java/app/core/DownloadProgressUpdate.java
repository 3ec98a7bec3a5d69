/*
 * Runs with an SQLiteConnection and sets status, progress, downloadedBytes and totalBytes on the
 * downloads row whose downloadId matches. The statement is closed in finally whether step succeeds
 * or throws. Every throwable leaves through rethrow unchanged, so checked exceptions escape
 * without being declared.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import app.core.tp2;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DownloadProgressUpdate implements Function1 {

    public final DownloadDao database;

    public final String downloadId;

    public final int progress;

    public final long downloadedBytes;

    public final long totalBytes;

    public final DownloadStatus status;

    /**
     * The parameter order differs from the field order: status, progress, downloaded bytes and
     * total bytes, then the id last.
     */
    public DownloadProgressUpdate(DownloadDao downloadDao, DownloadStatus downloadStatus, int i, long j, long j2, String str) {
        this.database = downloadDao;
        this.status = downloadStatus;
        this.progress = i;
        this.downloadedBytes = j;
        this.totalBytes = j2;
        this.downloadId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            tp2.p(obj, "_connection");
            SQLiteConnection databaseConnection = (SQLiteConnection) obj;
            DownloadDao downloadDao = this.database;
            DownloadStatus downloadStatus = this.status;
            int i = this.progress;
            long j = this.downloadedBytes;
            long j2 = this.totalBytes;
            String str = this.downloadId;
            // If no row has a matching downloadId, zero rows change and no error is raised.
            SQLiteStatement statement = databaseConnection.prepare("UPDATE downloads SET status = ?, progress = ?, downloadedBytes = ?, totalBytes = ? WHERE downloadId = ?");
            try {
                DownloadConverters converters = downloadDao.converters;
                // Status is stored as the enum constant's name, so renaming a constant changes the
                // text written to the row.
                statement.bindText(1, downloadStatus.name());
                statement.bindLong(2, i);
                statement.bindLong(3, j);
                statement.bindLong(4, j2);
                statement.bindText(5, str);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only ends the catch block.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
