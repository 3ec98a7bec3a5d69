package app.core;

public abstract class WatchHistoryStoreKt {
    public static final CategoryKeyProperty[] storeProperties = {new PropertyReferenceImpl(WatchHistoryStoreKt.class, "watchHistoryDataStore", "getWatchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate watchHistoryStore = AppUiUtils.createScope$default("orizon_watch_history", null, 14);
}
