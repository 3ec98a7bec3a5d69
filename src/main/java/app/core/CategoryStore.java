// The search history DataStore ("orizon_search_history"): its delegate and property, as CategoryLoader reads them.
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class CategoryStore {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private CategoryStore() {
    }

    /**
     * One reference to the Context extension searchHistoryDataStore; its descriptor takes a
     * Context and returns a DataStore, which is the property the delegate serves.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(CategoryStore.class, "searchHistoryDataStore", "getSearchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    /**
     * A single static delegate for the store named "orizon_search_history", shared by every read
     * of searchHistoryDataStore.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> delegate = AppUiUtils.createScope("orizon_search_history", null, 14);
}
