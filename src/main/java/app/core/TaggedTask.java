/*
 * One object that implements several callback interfaces. kind picks the branch inside each
 * switch, and payload is cast to the type that branch needs, so a kind paired with the wrong
 * payload fails with ClassCastException. The branches remove snapshot listeners, queue and
 * dispatch stream entries, keep the event and drop-count tables in SQLite, create an open helper,
 * handle task completion, and run two runtime checks that return a CheckResult. removeListener and
 * create do not read kind.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.security.BNatives;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * Shared callback object; {@code kind} selects which behaviour each callback runs on {@code payload}.
 */
public final class TaggedTask implements TaskContinuation, Dispatchable, Lifecycle2, Resettable, OpenHelperFactory, BackgroundTask {
    /**
     * Read only by the switch statements; each switch has its own default branch.
     */
    public final int kind;
    public final Object payload;

    public TaggedTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /** Removes the first registered listener equal to the payload. */
    public final void removeListener() {
        // Copy on write: a new list is built and then swapped in while SnapshotRegistry.lock is
        // held.
        BinaryFunction function2 = (BinaryFunction) this.payload;
        synchronized (SnapshotRegistry.lock) {
            Iterable list = (Iterable) SnapshotRegistry.listeners;
            RuntimeHelpers.checkNotNullParameter(list, "<this>");
            ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
            boolean z = false;
            // z marks that the first match was already dropped, so later equal entries stay.
            // Example: removing a from [a, b, a] leaves [b, a].
            for (Object obj : list) {
                boolean z2 = true;
                if (!z && RuntimeHelpers.areEqual(obj, function2)) {
                    z2 = false;
                    z = true;
                }
                if (z2) {
                    arrayList.add(obj);
                }
            }
            SnapshotRegistry.listeners = arrayList;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2: each window becomes an entry with its cues encoded. The entry is stored,
                // and it is dispatched at once when no deadline is set or the window starts at or
                // after the deadline.
                StreamSession2 streamSession2 = (StreamSession2) this.payload;
                TimeWindow timeWindow = (TimeWindow) obj;
                StreamEntry streamEntry = new StreamEntry(timeWindow.startUs, SharedObject.encodeCues(timeWindow.segments, timeWindow.durationUs));
                streamSession2.entries.add(streamEntry);
                long j = streamSession2.deadline;
                // -9223372036854775807L marks an unset deadline
                if (j == -9223372036854775807L || timeWindow.startUs >= j) {
                    streamSession2.dispatchEntry(streamEntry);
                }
                return;
            default:
                ((EventSink) this.payload).write((TimeWindow) obj);
                return;
        }
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            // Kind 4: clears the drop counts and stamps the upload time in one transaction.
            // Without setTransactionSuccessful both steps are rolled back.
            case 4:
                EventDatabase eventDatabase = (EventDatabase) ((DatabaseHolder) ((HolderWrapper) obj).holder);
                SQLiteDatabase openDatabase = eventDatabase.openDatabase();
                openDatabase.beginTransaction();
                try {
                    openDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    openDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.now()).execute();
                    openDatabase.setTransactionSuccessful();
                    return null;
                } finally {
                    openDatabase.endTransaction();
                }
            // Kind 5: reads every drop row through QueryLambda variant 11 into hashMap and returns
            // the counts it builds.
            case 5:
                EventDatabase eventDatabase2 = (EventDatabase) ((DatabaseHolder) obj);
                eventDatabase2.getClass();
                int defaultCount = DroppedEventCounts.defaultCount;
                EventQuery eventQuery = new EventQuery();
                eventQuery.source = null;
                eventQuery.holder = new ArrayList();
                eventQuery.sink = null;
                eventQuery.filter = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase openDatabase2 = eventDatabase2.openDatabase();
                openDatabase2.beginTransaction();
                try {
                    DroppedEventCounts droppedEventCounts2 = (DroppedEventCounts) EventDatabase.readCursor(openDatabase2.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new QueryLambda(eventDatabase2, hashMap, eventQuery, 11));
                    openDatabase2.setTransactionSuccessful();
                    return droppedEventCounts2;
                } finally {
                    openDatabase2.endTransaction();
                }
            // Kind 6: the cutoff is the clock time minus maxAgeMs. Events older than that are
            // first counted per transport as MESSAGE_TOO_OLD drops, then deleted with the same
            // cutoff. The number of deleted rows is returned.
            case 6:
                EventDatabase eventDatabase3 = (EventDatabase) ((EventStoreRef) obj);
                long now = eventDatabase3.clock.now() - eventDatabase3.retention.maxAgeMs;
                SQLiteDatabase openDatabase3 = eventDatabase3.openDatabase();
                openDatabase3.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(now)};
                    Cursor rawQuery = openDatabase3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            int i2 = rawQuery.getInt(0);
                            String string = rawQuery.getString(1);
                            eventDatabase3.recordDrop(i2, Clock3.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        // The cursor is closed even if recordDrop throws; the outer finally still
                        // ends the transaction.
                        rawQuery.close();
                    }
                    int delete = openDatabase3.delete("events", "timestamp_ms < ?", strArr);
                    openDatabase3.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    openDatabase3.endTransaction();
                }
            // Other kinds: collects each distinct transport context that has at least one event,
            // then schedules each of them.
            default:
                EventQuery eventQuery2 = (EventQuery) obj;
                SQLiteDatabase openDatabase4 = ((EventDatabase) ((EventStoreRef) eventQuery2.holder)).openDatabase();
                openDatabase4.beginTransaction();
                ArrayList arrayList;
                try {
                    Cursor rawQuery2 = openDatabase4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        arrayList = new ArrayList();
                        while (rawQuery2.moveToNext()) {
                            TransportKeyBuilder newBuilder = TransportKey.newBuilder();
                            newBuilder.setBackend(rawQuery2.getString(1));
                            newBuilder.priority = PriorityMapper.fromInt(rawQuery2.getInt(2));
                            String string3 = rawQuery2.getString(3);
                            // Extras are stored as Base64 text, and a null column stays null.
                            newBuilder.extras = string3 == null ? null : Base64.decode(string3, 0);
                            arrayList.add(newBuilder.build());
                        }
                    } finally {
                        rawQuery2.close();
                    }
                    openDatabase4.setTransactionSuccessful();
                } finally {
                    openDatabase4.endTransaction();
                }
                // Scheduling runs after the transaction ends, so no schedule call happens while
                // the database transaction is open.
                for (TransportKey transportKey : (ArrayList<TransportKey>) arrayList) {
                    ((EventDispatcher2) eventQuery2.sink).schedule(transportKey, 1, false);
                }
                return null;
        }
    }

    @Override
    public final OpenHelper create(OpenHelperConfig configuration) {
        // Kind is ignored here: the payload must be a Context.
        Context context = (Context) this.payload;
        String str = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        RuntimeHelpers.checkNotNullParameter(callback, "callback");
        // A null or empty database name is rejected before any helper is built.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new DatabaseConfig(context, str, callback, true, true);
    }

    @Override
    public final Object await(PendingTask task) {
        switch (this.kind) {
            // Kind 0 waits through the session coordinator; every other kind waits on the
            // CountDownLatch.
            case 0:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.payload, task);
            default:
                return Utils.a((CountDownLatch) this.payload, task);
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (this.kind) {
            // Kind 8 handles the intent, and kind 9 completes the wrapper's signal with null.
            case 8:
                IntentHandler.handleIntent((Intent) this.payload);
                return;
            case 9:
                ((IntentWrapper) this.payload).signal.complete(null);
                return;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }

    @Override
    public final CheckResult run() {
        switch (this.kind) {
            // Kind 13: draws two keys, fetches bytes from the native side, and decodes a name with
            // mixBytes. It then reads an int array from the buffer; a non-empty array is added as
            // indices, and the third CheckResult flag is true only when the array is null or
            // empty.
            case 13: {
                EventBuffer eventBuffer = (NativeGuard) this.payload;
                eventBuffer.getClass();
                KeySource keySource = KeyHolder.instance;
                byte firstKey = ByteConversions.toByte(keySource.nextKey());
                byte secondKey = ByteConversions.toByte(keySource.nextKey());
                byte[] nativeBytes = BNatives.a.s(firstKey, secondKey);
                byte[] nameBytes = {};
                NativeGuard.mixBytes(nameBytes,
                        new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                int[] readIntArray = eventBuffer.readIntArray(nativeBytes, firstKey, secondKey, new String(nameBytes, charset).intern());
                boolean z;
                if (readIntArray != null && readIntArray.length > 0) {
                    eventBuffer.addIndices(readIntArray);
                    z = true;
                } else {
                    z = false;
                }
                return new CheckResult(true, true, !z);
            }
            // Other kinds: loads a class and calls a static no-argument method by decoded names,
            // then records a key and value message. Any Throwable leaves z2 false, which makes the
            // first CheckResult flag true.
            default: {
                EventBuffer eventBuffer2 = (ReflectionChecker) this.payload;
                eventBuffer2.getClass();
                boolean z2 = false;
                try {
                    byte[] classBytes = {};
                    ReflectionChecker.mixBytes(classBytes,
                            new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    Class<?> target = Class.forName(new String(classBytes, charset).intern());
                    byte[] methodBytes = {};
                    ReflectionChecker.mixBytes(methodBytes,
                            new byte[]{});
                    target.getMethod(new String(methodBytes, charset).intern(), null).invoke(null, null);
                    byte[] keyBytes = {};
                    ReflectionChecker.mixBytes(keyBytes,
                            new byte[]{});
                    String key = new String(keyBytes, charset).intern();
                    byte[] valueBytes = {};
                    ReflectionChecker.mixBytes(valueBytes, new byte[]{});
                    eventBuffer2.addMessage(key, new String(valueBytes, charset).intern());
                    z2 = true;
                } catch (Throwable unused) {
                }
                return new CheckResult(!z2, true, true);
            }
        }
    }
}
