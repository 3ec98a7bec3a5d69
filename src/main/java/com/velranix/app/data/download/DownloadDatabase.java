/*
 * Room database type that exposes the download DAO through one abstract accessor.
 */
package com.velranix.app.data.download;

import app.core.DownloadDao;
import androidx.room.RoomDatabase;

public abstract class DownloadDatabase extends RoomDatabase {
    public abstract DownloadDao downloadDao();
}
