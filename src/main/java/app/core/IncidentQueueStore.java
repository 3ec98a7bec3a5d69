package app.core;

import kotlin.reflect.KProperty;

public abstract class IncidentQueueStore {
    public static final KProperty[] $$delegatedProperties;
    public static final jf5 incidentQueue = it0.u0("runtime_incident_queue", null, 14);

    static {
        uj5 incidentStoreProperty = new uj5(IncidentQueueStore.class, "incidentStore", "getIncidentStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        ms5.a.getClass();
        // Holds one entry, the incidentStore property read from a Context.
        $$delegatedProperties = new KProperty[]{incidentStoreProperty};
    }
}
