/*
 * Abstract Room database that hands out fifteen DAOs, one per cached list or user list; callers
 * get a DAO here and do all reads and writes through it.
 */
package com.velranix.app.core.cache;

import androidx.room.RoomDatabase;

/**
 * Abstract, so Room supplies the concrete subclass that builds each DAO against this database.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ChannelCacheDao channelCacheDao();
    public abstract CategoryCacheDao categoryCacheDao();
    public abstract RadioCacheDao radioCacheDao();
    public abstract YoutubeCacheDao youtubeCacheDao();
    public abstract MovieCacheDao movieCacheDao();
    public abstract MovieTabsCacheDao movieTabsCacheDao();
    public abstract HomePageCacheDao homePageCacheDao();
    public abstract StreamfreeConfigCacheDao streamfreeConfigCacheDao();
    public abstract StreamfreeStreamsCacheDao streamfreeStreamsCacheDao();
    public abstract FavouriteChannelDao favouriteChannelDao();
    public abstract FavouriteRadioDao favouriteRadioDao();
    public abstract RecentRadioDao recentRadioDao();
    public abstract FinishedWatchDao finishedWatchDao();
    public abstract ContinueWatchingDao continueWatchingDao();
    public abstract MyStuffDao myStuffDao();
}
