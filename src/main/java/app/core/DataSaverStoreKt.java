package app.core;

import android.content.Context;

public abstract class DataSaverStoreKt {

    public static final CategoryCacheHolder dataStoreDelegate;

    static {
        DataSaverPropertyReference propertyReference = new DataSaverPropertyReference(DataSaverStoreKt.class, "dataSaverPreferencesDataStore", "getDataSaverPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);

        delegatedProperties = new CategoryKeyProperty[]{propertyReference};
        dataStoreDelegate = AppUiUtils.createScope("orizon_data_saver", null, 14);
    }

    public static final CategoryKeyProperty[] delegatedProperties;

    public static final CategoryResponse getDataSaverPreferencesDataStore(Context context) {
        return dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

}
