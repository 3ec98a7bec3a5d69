// Shrunk holder of DataStore's edit (androidx.datastore.preferences.core.PreferencesKt.edit).
package app.core;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StoreEditor {
    private StoreEditor() {
    }

    /** Runs transform on the store's preferences in one atomic edit (a suspend call). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object edit(Object store, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit((DataStore) store, transform, continuation);
    }
}
