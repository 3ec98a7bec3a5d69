/*
 * Gives each Context a Preferences DataStore through a Kotlin read-only property delegate. The
 * static initializer builds the delegate with AppUiUtils.createScope under the name
 * orizon_data_saver, plus a property reference describing the getter. The getter then asks the
 * delegate for its value with that reference.
 */
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class DataSaverStoreKt {

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(DataSaverStoreKt.class, "dataSaverPreferencesDataStore", "getDataSaverPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);

        // delegatedProperties is declared below but assigned here; Java allows a static final
        // field to be assigned by simple name in an earlier static block, and the getter reads it
        // only after class initialization.
        delegatedProperties = new KProperty[]{propertyReference};
        dataStoreDelegate = AppUiUtils.createScope("orizon_data_saver", null, 14);
    }

    public static final KProperty[] delegatedProperties;

    public static final DataStore<Preferences> getDataSaverPreferencesDataStore(Context context) {
        // Index 0 is the only entry in the array, the reference for this getter.
        return dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

}
