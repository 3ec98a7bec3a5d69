/*
 * Exposes incidentQueue, a read-only delegate that gives a Preferences DataStore for a Context,
 * built by it0.u0 under the name "runtime_incident_queue".
 */
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class IncidentQueueStore {
    /**
     * Holds the single Kotlin property reference built in the static block, which describes a
     * getter taking a Context and returning a DataStore.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> incidentQueue = it0.u0("runtime_incident_queue", null, 14);

    static {
        PropertyReference1Impl incidentStoreProperty = new PropertyReference1Impl(IncidentQueueStore.class, "incidentStore", "getIncidentStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(incidentStoreProperty);
        $$delegatedProperties = new KProperty[]{incidentStoreProperty};
    }
}
