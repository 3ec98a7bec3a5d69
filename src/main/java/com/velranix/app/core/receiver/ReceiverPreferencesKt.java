/*
 * Holds one DataStore delegate for the receiver, created once in the static initializer by
 * AppUiUtils.createScope with the string orizon_receiver. getReceiverDataStore returns it for a
 * given Context. The KProperty array supplies the property reference that Kotlin delegation passes
 * to getValue.
 */
package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.AppUiUtils;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;

public final class ReceiverPreferencesKt {
    static final KProperty[] $$delegatedProperties;
    private static final ReadOnlyProperty receiverDataStore$delegate;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(ReceiverPreferencesKt.class, "receiverDataStore",
                "getReceiverDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new KProperty[]{propertyRef};
        receiverDataStore$delegate = AppUiUtils.createScope("orizon_receiver", null, 14);
    }

    /**
     * Package-private; every call goes to the same delegate, with the Context as the receiver and
     * the first array entry as the property.
     */
    static final DataStore getReceiverDataStore(Context context) {
        ReadOnlyProperty delegate = receiverDataStore$delegate;
        KProperty property = $$delegatedProperties[0];
        return (DataStore) delegate.getValue(context, property);
    }
}
