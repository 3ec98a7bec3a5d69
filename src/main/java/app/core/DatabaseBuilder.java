/*
 * Wraps Room's database builder so the two options can be set as plain flags. The constructor
 * creates the Room builder, callers set the public flags, and build() applies the chosen options
 * before building the database.
 */
package app.core;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Shrunk name for androidx.room.RoomDatabase.Builder as the graph uses it: two flags, then build(). */
public final class DatabaseBuilder<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    public boolean allowMainThread;
    public boolean fallbackToDestructive;

    public DatabaseBuilder(Context context, Class<T> type, String name) {
        this.builder = Room.databaseBuilder(context, type, name);
    }

    /**
     * The flags are read only here, so a flag set after build() has no effect on the database
     * already returned.
     */
    public T build() {
        if (allowMainThread) {
            builder.allowMainThreadQueries();
        }
        if (fallbackToDestructive) {
            builder.fallbackToDestructiveMigration();
        }
        return builder.build();
    }
}
