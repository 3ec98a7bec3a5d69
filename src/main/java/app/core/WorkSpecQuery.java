/*
 * When called, runs a SqlQuery against the session's Room database, with kind choosing what is
 * returned. Kind 0 reads full work rows inside a transaction, making two passes over one cursor.
 * The first pass creates an empty tag list and an empty progress list per id, and both maps are
 * handed to the session's loadTags and loadProgress. The second pass builds one WorkSpecRecord per
 * row. Any other kind returns a Boolean from the first column of the first row. finalize releases
 * the query for both kinds.
 */
package app.core;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public final class WorkSpecQuery implements Callable {
    public final int kind;
    public final PlayerSession session;
    public final SqlQuery query;

    public WorkSpecQuery(PlayerSession session, SqlQuery query, int kind) {
        this.kind = kind;
        this.session = session;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PlayerSession playerSession = this.session;
                RoomDatabase workDatabase = (WorkDatabase_Impl) playerSession.database;
                // endTransaction runs in the outer finally; unless setTransactionSuccessful has
                // been called below, it does not commit.
                workDatabase.beginTransaction();
                try {
                    Cursor cursor = ComposeKey.query(workDatabase, this.query, true);
                    try {
                        HashMap tagsMap = new HashMap();
                        HashMap progressMap = new HashMap();
                        while (cursor.moveToNext()) {
                            String tagsKey = cursor.getString(0);
                            // A duplicate id keeps its first list, so rows that share an id share
                            // one list.
                            if (!tagsMap.containsKey(tagsKey)) {
                                tagsMap.put(tagsKey, new ArrayList());
                            }
                            String progressKey = cursor.getString(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // at row 0. Without it, that loop would find no rows.
                        cursor.moveToPosition(-1);
                        // Both maps go to the session before any record is built, since each
                        // record takes the lists stored for its id.
                        playerSession.loadTags(tagsMap);
                        playerSession.loadProgress(progressMap);
                        // Sized by the row count, one record per row.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(0);
                            int state = Converters.toWorkState(cursor.getInt(1));
                            WorkData output = WorkData.fromBytes(cursor.getBlob(2));
                            int runAttemptCount = cursor.getInt(3);
                            int generation = cursor.getInt(4);
                            // Columns are read out of index order, and the record constructor's
                            // argument order differs again, so check both when adding a column.
                            long initialDelay = cursor.getLong(14);
                            long intervalDuration = cursor.getLong(15);
                            long flexDuration = cursor.getLong(16);
                            int backoffPolicy = Converters.toBackoffPolicy(cursor.getInt(17));
                            long backoffDelay = cursor.getLong(18);
                            long lastEnqueueTime = cursor.getLong(19);
                            int periodCount = cursor.getInt(20);
                            long nextScheduleTime = cursor.getLong(21);
                            int stopReason = cursor.getInt(22);
                            int networkType = Converters.toNetworkType(cursor.getInt(5));
                            NetworkRequestSpec networkRequest = Converters.toNetworkRequest(cursor.getBlob(6));
                            // Integer flags become booleans by a nonzero test: 1 gives true, 0
                            // gives false.
                            boolean requiresCharging = cursor.getInt(7) != 0;
                            boolean requiresDeviceIdle = cursor.getInt(8) != 0;
                            boolean requiresBatteryNotLow = cursor.getInt(9) != 0;
                            boolean requiresStorageNotLow = cursor.getInt(10) != 0;
                            long contentUpdateDelay = cursor.getLong(11);
                            long maxContentDelay = cursor.getLong(12);
                            LinkedHashSet triggers = Converters.toTriggers(cursor.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                            ArrayList tags = (ArrayList) tagsMap.get(cursor.getString(0));
                            ArrayList progress = (ArrayList) progressMap.get(cursor.getString(0));
                            arrayList.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleTime, stopReason, tags, progress));
                        }
                        // Marked successful only after every row is built; an exception earlier
                        // leaves the transaction unmarked.
                        workDatabase.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor closes before endTransaction runs in the enclosing finally.
                        cursor.close();
                    }
                } finally {
                    workDatabase.endTransaction();
                }
            }
            default: {
                Cursor cursor = ComposeKey.query((WorkDatabase_Impl) this.session.database, this.query, false);
                try {
                    boolean result = false;
                    // Example: a first row holding 3 gives TRUE and one holding 0 gives FALSE; no
                    // rows at all also gives FALSE.
                    if (cursor.moveToFirst()) {
                        if (cursor.getInt(0) != 0) {
                            result = true;
                        }
                        return Boolean.valueOf(result);
                    }
                    return Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both kinds release the query the same way.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
