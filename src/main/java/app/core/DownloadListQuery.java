/*
 * Runs one of two fixed read queries on the downloads table through a passed SQLite connection and
 * turns every result row into a DownloadTask, returning them as an ArrayList. The query field
 * selects the SQL: 0 reads all rows newest first, and any other value reads only rows whose status
 * is QUEUED, DOWNLOADING or RETRYING. Both branches map rows the same way. Column indices are
 * fetched once, each row is stepped and converted, and the statement is closed whether the mapping
 * finishes or throws.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.sp2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DownloadListQuery implements Function1 {
    /**
     * Selects the SQL branch in invoke. Only 0 is matched explicitly, so 1, 2 or -5 all give the
     * active-downloads query.
     */
    public final int query;
    /**
     * DAO passed in at construction and used by both branches.
     */
    public final DownloadDao database;

    public DownloadListQuery(DownloadDao downloadDao, int i) {
        this.query = i;
        this.database = downloadDao;
    }

    /**
     * The argument must be a SQLiteConnection. Any other type fails the cast, and a null one fails
     * the not-null check before any SQL is prepared.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.query) {
            case 0:
                DownloadDao downloadDao = this.database;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Rows come back ordered by timestamp descending, so the most recent download is
                // first in the returned list.
                SQLiteStatement statement = connection.prepare("SELECT * FROM downloads ORDER BY timestamp DESC");
                try {
                    // All 21 indices are obtained before the loop, each from sp2.L with the
                    // column's name, so every row reuses them and no fixed column order is assumed
                    // for SELECT *.
                    int columnIndex = sp2.L(statement, "downloadId");
                    int columnIndex2 = sp2.L(statement, "videoId");
                    int columnIndex3 = sp2.L(statement, "title");
                    int columnIndex4 = sp2.L(statement, "artistNames");
                    int columnIndex5 = sp2.L(statement, "thumbnailUrl");
                    int columnIndex6 = sp2.L(statement, "url");
                    int columnIndex7 = sp2.L(statement, "audioUrl");
                    int columnIndex8 = sp2.L(statement, "filePath");
                    int columnIndex9 = sp2.L(statement, "fileType");
                    int columnIndex10 = sp2.L(statement, "mimeType");
                    int columnIndex11 = sp2.L(statement, "resolution");
                    int columnIndex12 = sp2.L(statement, "needsMuxing");
                    int columnIndex13 = sp2.L(statement, "status");
                    int columnIndex14 = sp2.L(statement, "progress");
                    int columnIndex15 = sp2.L(statement, "downloadedBytes");
                    int columnIndex16 = sp2.L(statement, "totalBytes");
                    int columnIndex17 = sp2.L(statement, "errorMessage");
                    int columnIndex18 = sp2.L(statement, "retryCount");
                    int columnIndex19 = sp2.L(statement, "workerId");
                    int columnIndex20 = sp2.L(statement, "timestamp");
                    int columnIndex21 = sp2.L(statement, "completedAt");
                    // An empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList();
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (statement.step()) {
                        DownloadConverters downloadEntity = downloadDao.converters;
                        String string = statement.getText(columnIndex9);
                        Intrinsics.checkNotNullParameter(string, "v");
                        // fileType is stored as the enum constant's name. A null text fails the
                        // not-null check, and a name with no matching DownloadFileType constant
                        // makes valueOf throw IllegalArgumentException, which aborts the whole
                        // query.
                        DownloadFileType valueOf = DownloadFileType.valueOf(string);
                        String string2 = statement.getText(columnIndex13);
                        Intrinsics.checkNotNullParameter(string2, "v");
                        // Arguments follow the column order listed above. needsMuxing is an
                        // integer flag where any non-zero value means true. progress and
                        // retryCount are read as long and narrowed to int. errorMessage, workerId
                        // and completedAt become null when the column is NULL, and completedAt is
                        // otherwise boxed into a Long. For example, a row with needsMuxing 1,
                        // status DOWNLOADING and NULL completedAt yields true,
                        // DownloadStatus.DOWNLOADING and a null completedAt.
                        arrayList.add(new DownloadTask(statement.getText(columnIndex), statement.getText(columnIndex2), statement.getText(columnIndex3), statement.getText(columnIndex4), statement.getText(columnIndex5), statement.getText(columnIndex6), statement.getText(columnIndex7), statement.getText(columnIndex8), valueOf, statement.getText(columnIndex10), statement.getText(columnIndex11), ((int) statement.getLong(columnIndex12)) != 0, DownloadStatus.valueOf(string2), (int) statement.getLong(columnIndex14), statement.getLong(columnIndex15), statement.getLong(columnIndex16), statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17), (int) statement.getLong(columnIndex18), statement.isNull(columnIndex19) ? null : statement.getText(columnIndex19), statement.getLong(columnIndex20), statement.isNull(columnIndex21) ? null : Long.valueOf(statement.getLong(columnIndex21))));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the prepared statement even when an enum lookup
                    // or a null check throws partway through the loop.
                    statement.close();
                }
            default:
                DownloadDao downloadDao2 = this.database;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                // The filter compares against the stored enum names as literal strings, so
                // renaming one of those DownloadStatus constants would drop its rows from this
                // result. No ORDER BY is given, so the row order is whatever SQLite returns.
                SQLiteStatement statement2 = connection2.prepare("SELECT * FROM downloads WHERE status IN (\'QUEUED\',\'DOWNLOADING\',\'RETRYING\')");
                try {
                    int columnIndex22 = sp2.L(statement2, "downloadId");
                    int columnIndex23 = sp2.L(statement2, "videoId");
                    int columnIndex24 = sp2.L(statement2, "title");
                    int columnIndex25 = sp2.L(statement2, "artistNames");
                    int columnIndex26 = sp2.L(statement2, "thumbnailUrl");
                    int columnIndex27 = sp2.L(statement2, "url");
                    int columnIndex28 = sp2.L(statement2, "audioUrl");
                    int columnIndex29 = sp2.L(statement2, "filePath");
                    int columnIndex30 = sp2.L(statement2, "fileType");
                    int columnIndex31 = sp2.L(statement2, "mimeType");
                    int columnIndex32 = sp2.L(statement2, "resolution");
                    int columnIndex33 = sp2.L(statement2, "needsMuxing");
                    int columnIndex34 = sp2.L(statement2, "status");
                    int columnIndex35 = sp2.L(statement2, "progress");
                    int columnIndex36 = sp2.L(statement2, "downloadedBytes");
                    int columnIndex37 = sp2.L(statement2, "totalBytes");
                    int columnIndex38 = sp2.L(statement2, "errorMessage");
                    int columnIndex39 = sp2.L(statement2, "retryCount");
                    int columnIndex40 = sp2.L(statement2, "workerId");
                    int columnIndex41 = sp2.L(statement2, "timestamp");
                    int columnIndex42 = sp2.L(statement2, "completedAt");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        String string3 = statement2.getText(columnIndex30);
                        DownloadConverters downloadEntity3 = downloadDao2.converters;
                        Intrinsics.checkNotNullParameter(string3, "v");
                        DownloadFileType valueOf2 = DownloadFileType.valueOf(string3);
                        String string4 = statement2.getText(columnIndex34);
                        Intrinsics.checkNotNullParameter(string4, "v");
                        // Maps each row exactly as the first branch does, so any change to the
                        // DownloadTask constructor needs the same edit in both places.
                        arrayList2.add(new DownloadTask(statement2.getText(columnIndex22), statement2.getText(columnIndex23), statement2.getText(columnIndex24), statement2.getText(columnIndex25), statement2.getText(columnIndex26), statement2.getText(columnIndex27), statement2.getText(columnIndex28), statement2.getText(columnIndex29), valueOf2, statement2.getText(columnIndex31), statement2.getText(columnIndex32), ((int) statement2.getLong(columnIndex33)) != 0, DownloadStatus.valueOf(string4), (int) statement2.getLong(columnIndex35), statement2.getLong(columnIndex36), statement2.getLong(columnIndex37), statement2.isNull(columnIndex38) ? null : statement2.getText(columnIndex38), (int) statement2.getLong(columnIndex39), statement2.isNull(columnIndex40) ? null : statement2.getText(columnIndex40), statement2.getLong(columnIndex41), statement2.isNull(columnIndex42) ? null : Long.valueOf(statement2.getLong(columnIndex42))));
                    }
                    return arrayList2;
                } finally {
                    // Released on every exit path, including an exception thrown from valueOf.
                    statement2.close();
                }
        }
    }
}
