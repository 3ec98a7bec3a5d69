// Room's open delegate of DownloadDatabase ("download_db", version 1): the downloads table that DownloadDao reads and writes.
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velranix.app.data.download.DownloadDatabase_Impl;

/**
 * One table, keyed by downloadId; the enums (fileType, status) are stored by constant name and
 * needsMuxing as 0/1, as DownloadDao binds them. The identity hash is the MD5 of the table's DDL.
 */
public final class OpenDelegateImpl extends RoomOpenDelegate {
    /**
     * The same hash is passed as both the identity and legacy hash. It is also written into
     * room_master_table at creation, and Room compares the stored value with it on open to detect
     * a schema change.
     */
    public static final String IDENTITY_HASH = "d17181bd0f7fed032812141960aa38cb";

    /**
     * The database is only used in onOpen, to start its invalidation tracker.
     */
    private final DownloadDatabase_Impl database;

    public OpenDelegateImpl(DownloadDatabase_Impl database) {
        // Schema version 1. A database stored at another version needs a migration before it can
        // open.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Column names, types, nullability and the single-column primary key must match the map
        // built in onValidateSchema, or validation fails. Only errorMessage, workerId and
        // completedAt lack NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloads` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistNames` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileType` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `resolution` TEXT NOT NULL, `needsMuxing` INTEGER NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `errorMessage` TEXT, `retryCount` INTEGER NOT NULL, `workerId` TEXT, `timestamp` INTEGER NOT NULL, `completedAt` INTEGER, PRIMARY KEY(`downloadId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the hash. INSERT OR REPLACE overwrites an existing row with that id
        // instead of failing on the duplicate key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the downloads table is dropped here. room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloads`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Starting the tracker on open lets queries that observe downloads be notified when the
        // table changes.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers Room made before a migration runs. This table has no FTS,
        // so the call finds none.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Builds the table Room expects and compares it with what the database actually holds. A
     * mismatch returns false with both descriptions, and Room then refuses to open with that
     * message.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // Primary key position 1 marks downloadId as the first and only key column. Every other
        // column passes 0.
        columns.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 1, null, 1));
        columns.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, 1));
        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns.put("artistNames", new TableInfo.Column("artistNames", "TEXT", true, 0, null, 1));
        columns.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columns.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
        columns.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        columns.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        columns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        columns.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
        columns.put("needsMuxing", new TableInfo.Column("needsMuxing", "INTEGER", true, 0, null, 1));
        columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        columns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        columns.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        columns.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1));
        // notNull false here, as for workerId and completedAt, mirrors the DDL leaving these
        // columns nullable.
        columns.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        columns.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        columns.put("workerId", new TableInfo.Column("workerId", "TEXT", false, 0, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", false, 0, null, 1));
        // The expected table declares no foreign keys and no indices.
        TableInfo expected = new TableInfo("downloads", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        // If the table is missing, the found info has no columns and so never equals the expected
        // info.
        TableInfo found = TableInfo.read(connection, "downloads");
        if (!expected.equals(found)) {
            // The message names app.core.DownloadTask as the entity behind the table.
            return new RoomOpenDelegate.ValidationResult(false, "downloads(app.core.DownloadTask).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
