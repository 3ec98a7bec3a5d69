// Room's open delegate of the downloads database (DownloadDatabase_Impl.createOpenDelegate): the downloads table's schema.
package app.core;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velranix.app.data.download.DownloadDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class OpenDelegateImpl extends RoomOpenDelegate {
    /** Schema version 1; the hash names this schema in room_master_table. */
    private static final String IDENTITY_HASH = "5c1f0d7e2a9b4c3d8e6f1a2b3c4d5e6f";

    private final DownloadDatabase_Impl database;

    public OpenDelegateImpl(DownloadDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloads` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistNames` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileType` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `resolution` TEXT NOT NULL, `needsMuxing` INTEGER NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `errorMessage` TEXT, `retryCount` INTEGER NOT NULL, `workerId` TEXT, `timestamp` INTEGER NOT NULL, `completedAt` INTEGER, PRIMARY KEY(`downloadId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloads`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** The stored downloads table must have every column of the entity with its type and null-ness. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> columns = new HashMap<>();
        String[] text = {"downloadId", "videoId", "title", "artistNames", "thumbnailUrl", "url", "audioUrl", "filePath", "fileType", "mimeType", "resolution", "status"};
        for (String name : text) {
            columns.put(name, new TableInfo.Column(name, "TEXT", true, name.equals("downloadId") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        String[] integers = {"needsMuxing", "progress", "downloadedBytes", "totalBytes", "retryCount", "timestamp"};
        for (String name : integers) {
            columns.put(name, new TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        columns.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("workerId", new TableInfo.Column("workerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("downloads", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(connection, "downloads");
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "downloads(app.core.DownloadTask).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
