/*
 * Callable whose kind selects one of three jobs. Kind 0 delegates to CrashlyticsCore.b, kind 1
 * allocates an alarm id from the work database, and any other kind returns the payload cast to
 * AssetFileDescriptor.
 */
package app.core;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Object payload;
    public final int kind;

    public TaskCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) payload);
            case 1:
                // Returns the stored alarm id and persists the next one, wrapping to 0 after Integer.MAX_VALUE.
                WorkDatabaseHolder database = (WorkDatabaseHolder) payload;
                WorkDatabase workDatabase = database.database;
                Long persistedNextId = workDatabase.b().F("next_alarm_manager_id");
                // With no stored value the id starts at 0, so the first call returns 0 and
                // persists 1.
                int id = 0;
                if (persistedNextId != null) {
                    id = (int) persistedNextId.longValue();
                }
                // For example, a stored 41 returns 41 and persists 42.
                int nextId = (id == Integer.MAX_VALUE) ? 0 : (id + 1);
                workDatabase.b().H(new PreferenceEntry("next_alarm_manager_id", (long) nextId));
                return id;
            default:
                return (AssetFileDescriptor) payload;
        }
    }
}
