package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.AppUiUtils;
import app.core.DataStoreSingletonDelegate;
import app.core.PreferencesDelegate;
import app.core.PropertyRef;
import app.core.fs2;
import androidx.datastore.core.DataStore;

public final class ReceiverPreferencesKt {
    static final fs2[] $$delegatedProperties;
    private static final PreferencesDelegate receiverDataStore$delegate;

    static {
        PropertyRef propertyRef = new PropertyRef(ReceiverPreferencesKt.class, "receiverDataStore",
                "getReceiverDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // getReceiverDataStore reads slot 0, so this PropertyRef must stay first.
        $$delegatedProperties = new fs2[]{propertyRef};
        receiverDataStore$delegate = AppUiUtils.createScope("orizon_receiver", null, 14);
    }

    /**
     * Both statics are set in the static block, so they are ready before the first call. The store
     * always comes from the one shared delegate.
     */
    static final DataStore getReceiverDataStore(Context context) {
        PreferencesDelegate delegate = receiverDataStore$delegate;
        fs2 property = $$delegatedProperties[0];
        return ((DataStoreSingletonDelegate) delegate).getValue(context, property);
    }
}
