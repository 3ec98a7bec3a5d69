/*
 * Declares the Context-scoped preferences DataStore used for watch history, backed by one file,
 * and a property reference naming its getter.
 */
package app.core;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class WatchHistoryStoreKt {
    public static final KProperty[] storeProperties = {new PropertyReference1Impl(WatchHistoryStoreKt.class, "watchHistoryDataStore", "getWatchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Read through a Context, this delegate yields the preferences DataStore stored under the
     * watch history file name.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> watchHistoryStore = AppUiUtils.createScope$default("orizon_watch_history", null, 14);
}
