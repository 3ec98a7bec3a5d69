/*
 * Builds, checks and serves a SQLite schema of fifteen tables, and hands out one data-access
 * object per table group. Room drives it: createOpenDelegate supplies the callbacks that create,
 * drop and validate tables on open, createInvalidationTracker names the tables whose writes
 * observers hear of, and clearAllTables empties them. Each DAO accessor builds its object on first
 * use through a lazy holder and returns that same object afterwards, while the static impl methods
 * build a new one on every call. createAllTables, dropAllTables, onValidateSchema, the tracker and
 * clearAllTables each list the same fifteen tables, so adding a table means updating all five.
 */
package com.velranix.app.core.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Fills in every abstract DAO accessor of AppDatabase plus the hooks Room calls while building and
 * opening the database; every DAO built here is handed this instance as its only constructor
 * argument.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each field holds a kotlin Lazy whose initializer runs at most once, on the first getValue;
    * LazyKt.lazy with a single argument uses the synchronized mode, so two threads asking at the
    * same moment still end up with one DAO object. The lambda passes this, tying the DAO to this
    * database instance.
    */
   private final Lazy _homePageCacheDao = LazyKt.lazy(() -> newHomePageCacheDao(this));
   private final Lazy _channelCacheDao = LazyKt.lazy(() -> newChannelCacheDao(this));
   private final Lazy _categoryCacheDao = LazyKt.lazy(() -> newCategoryCacheDao(this));
   private final Lazy _radioCacheDao = LazyKt.lazy(() -> newRadioCacheDao(this));
   private final Lazy _movieCacheDao = LazyKt.lazy(() -> newMovieCacheDao(this));
   private final Lazy _movieTabsCacheDao = LazyKt.lazy(() -> newMovieTabsCacheDao(this));
   private final Lazy _youtubeCacheDao = LazyKt.lazy(() -> newYoutubeCacheDao(this));
   private final Lazy _streamfreeConfigCacheDao = LazyKt.lazy(() -> newStreamfreeConfigCacheDao(this));
   private final Lazy _streamfreeStreamsCacheDao = LazyKt.lazy(() -> newStreamfreeStreamsCacheDao(this));
   private final Lazy _favouriteRadioDao = LazyKt.lazy(() -> newFavouriteRadioDao(this));
   private final Lazy _favouriteChannelDao = LazyKt.lazy(() -> newFavouriteChannelDao(this));
   private final Lazy _recentRadioDao = LazyKt.lazy(() -> newRecentRadioDao(this));
   private final Lazy _continueWatchingDao = LazyKt.lazy(() -> newContinueWatchingDao(this));
   private final Lazy _myStuffDao = LazyKt.lazy(() -> newMyStuffDao(this));
   /**
    * Fifteen holders in all, one for each accessor below; none of them constructs anything until
    * its accessor is first called, so opening the database creates no DAO objects.
    */
   private final Lazy _finishedWatchDao = LazyKt.lazy(() -> newFinishedWatchDao(this));

   @Override
   public HomePageCacheDao homePageCacheDao() {
      // The Lazy is raw, so the value comes back as Object and is cast; the cast holds because the
      // matching initializer always builds a HomePageCacheDao_Impl, which has to implement
      // HomePageCacheDao for this to succeed.
      return (HomePageCacheDao)this._homePageCacheDao.getValue();
   }

   /**
    * Single place that constructs this DAO; both the lazy holder and implHomePageCacheDao go
    * through it, so a change to how the DAO is built only has to be made here.
    */
   private static final HomePageCacheDao_Impl newHomePageCacheDao(AppDatabase_Impl impl) {
      return new HomePageCacheDao_Impl(impl);
   }

   @Override
   public ChannelCacheDao channelCacheDao() {
      // Same pattern: the first call constructs ChannelCacheDao_Impl and every later call, from
      // any thread, returns that object.
      return (ChannelCacheDao)this._channelCacheDao.getValue();
   }

   private static final ChannelCacheDao_Impl newChannelCacheDao(AppDatabase_Impl impl) {
      return new ChannelCacheDao_Impl(impl);
   }

   @Override
   public CategoryCacheDao categoryCacheDao() {
      return (CategoryCacheDao)this._categoryCacheDao.getValue();
   }

   private static final CategoryCacheDao_Impl newCategoryCacheDao(AppDatabase_Impl impl) {
      return new CategoryCacheDao_Impl(impl);
   }

   @Override
   public RadioCacheDao radioCacheDao() {
      return (RadioCacheDao)this._radioCacheDao.getValue();
   }

   private static final RadioCacheDao_Impl newRadioCacheDao(AppDatabase_Impl impl) {
      return new RadioCacheDao_Impl(impl);
   }

   @Override
   public MovieCacheDao movieCacheDao() {
      return (MovieCacheDao)this._movieCacheDao.getValue();
   }

   private static final MovieCacheDao_Impl newMovieCacheDao(AppDatabase_Impl impl) {
      return new MovieCacheDao_Impl(impl);
   }

   @Override
   public MovieTabsCacheDao movieTabsCacheDao() {
      // Until this accessor runs, no MovieTabsCacheDao_Impl exists; the cost of building it is
      // paid on first use rather than when the database object is created.
      return (MovieTabsCacheDao)this._movieTabsCacheDao.getValue();
   }

   private static final MovieTabsCacheDao_Impl newMovieTabsCacheDao(AppDatabase_Impl impl) {
      return new MovieTabsCacheDao_Impl(impl);
   }

   @Override
   public YoutubeCacheDao youtubeCacheDao() {
      return (YoutubeCacheDao)this._youtubeCacheDao.getValue();
   }

   private static final YoutubeCacheDao_Impl newYoutubeCacheDao(AppDatabase_Impl impl) {
      return new YoutubeCacheDao_Impl(impl);
   }

   @Override
   public StreamfreeConfigCacheDao streamfreeConfigCacheDao() {
      return (StreamfreeConfigCacheDao)this._streamfreeConfigCacheDao.getValue();
   }

   private static final StreamfreeConfigCacheDao_Impl newStreamfreeConfigCacheDao(AppDatabase_Impl impl) {
      return new StreamfreeConfigCacheDao_Impl(impl);
   }

   @Override
   public StreamfreeStreamsCacheDao streamfreeStreamsCacheDao() {
      return (StreamfreeStreamsCacheDao)this._streamfreeStreamsCacheDao.getValue();
   }

   private static final StreamfreeStreamsCacheDao_Impl newStreamfreeStreamsCacheDao(AppDatabase_Impl impl) {
      return new StreamfreeStreamsCacheDao_Impl(impl);
   }

   @Override
   public FavouriteRadioDao favouriteRadioDao() {
      return (FavouriteRadioDao)this._favouriteRadioDao.getValue();
   }

   private static final FavouriteRadioDao_Impl newFavouriteRadioDao(AppDatabase_Impl impl) {
      return new FavouriteRadioDao_Impl(impl);
   }

   @Override
   public FavouriteChannelDao favouriteChannelDao() {
      return (FavouriteChannelDao)this._favouriteChannelDao.getValue();
   }

   private static final FavouriteChannelDao_Impl newFavouriteChannelDao(AppDatabase_Impl impl) {
      return new FavouriteChannelDao_Impl(impl);
   }

   @Override
   public RecentRadioDao recentRadioDao() {
      return (RecentRadioDao)this._recentRadioDao.getValue();
   }

   private static final RecentRadioDao_Impl newRecentRadioDao(AppDatabase_Impl impl) {
      return new RecentRadioDao_Impl(impl);
   }

   @Override
   public ContinueWatchingDao continueWatchingDao() {
      // Returns the same object for the whole life of this database instance, so any state the DAO
      // keeps is shared by every caller.
      return (ContinueWatchingDao)this._continueWatchingDao.getValue();
   }

   private static final ContinueWatchingDao_Impl newContinueWatchingDao(AppDatabase_Impl impl) {
      return new ContinueWatchingDao_Impl(impl);
   }

   @Override
   public MyStuffDao myStuffDao() {
      return (MyStuffDao)this._myStuffDao.getValue();
   }

   private static final MyStuffDao_Impl newMyStuffDao(AppDatabase_Impl impl) {
      return new MyStuffDao_Impl(impl);
   }

   @Override
   public FinishedWatchDao finishedWatchDao() {
      // Like the other accessors it never returns null, since the initializer always yields a
      // newly constructed object.
      return (FinishedWatchDao)this._finishedWatchDao.getValue();
   }

   private static final FinishedWatchDao_Impl newFinishedWatchDao(AppDatabase_Impl impl) {
      return new FinishedWatchDao_Impl(impl);
   }

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Version 9 is the schema version Room compares with the one stored in the file to decide
      // whether migrations must run; the first hex string is the identity hash that
      // createAllTables writes into room_master_table and Room checks on open, and the second is
      // the legacy hash Room also accepts. Changing a table definition without updating these
      // makes the open check disagree with the file.
      final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(9, "d4c5513d929641ec2243c312a4489aec", "b09d48cd2ba0326c2bff8887b1aa04de") {
         @Override
         public void createAllTables(SQLiteConnection connection) {
            // Runs on a new database file; IF NOT EXISTS turns each statement into a no-op when
            // the table is already present. home_cache is keyed by type alone, so it holds at most
            // one row per type value.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_cache` (`type` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`type`))");
            // Composite key (id, categoryId): the same channel id may appear once per category, so
            // rows (5, 1) and (5, 2) coexist while a second (5, 1) collides with the first. logo
            // and categoryName are the only columns without NOT NULL.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `channel_cache` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `logo` TEXT, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `free` TEXT NOT NULL, `hasSource` INTEGER NOT NULL, `lindaBando` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryId`))");
            // One row per category id; name, sortIndex and cachedAt are NOT NULL, so every insert
            // must supply them, and icon is the only column that may be null.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_cache` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `sortIndex` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // radio_cache, movie_tabs_cache and youtube_cache share this three-column layout keyed
            // by the string cacheKey, with the blob and its cachedAt timestamp both required.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `radio_cache` (`cacheKey` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
            // Same shape as the other blob tables, but the key column is tabId; validation below
            // checks for that exact column name.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movie_cache` (`tabId` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`tabId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movie_tabs_cache` (`cacheKey` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `youtube_cache` (`cacheKey` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
            // The two streamfree tables add a required contentHash TEXT beside the blob; the
            // config table is keyed by cacheKey and the streams table at 187 by categoryKey.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `streamfree_config_cache` (`cacheKey` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `streamfree_streams_cache` (`categoryKey` TEXT NOT NULL, `jsonBlob` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`categoryKey`))");
            // favourite_radio and recent_radio both key on sourceUrl, so one address gives at most
            // one row in each; they differ only in addedAt versus playedAt.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favourite_radio` (`sourceUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `logo` TEXT, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceUrl`))");
            // Keyed by channelId alone, unlike channel_cache, so a channel appears here once
            // whatever its category; categoryName is kept as nullable text.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favourite_channel` (`channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `logo` TEXT, `categoryName` TEXT, `lindaBando` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_radio` (`sourceUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `logo` TEXT, `playedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceUrl`))");
            // Fourteen columns with one row per subjectId; genre and lastEpisodeTitle are the only
            // nullable ones. The millisecond columns are SQLite INTEGERs, which store up to 64-bit
            // values, so long positions and durations fit without truncation.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `continue_watching` (`subjectId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `genre` TEXT, `subjectType` INTEGER NOT NULL, `lastSeason` INTEGER NOT NULL, `lastEpisode` INTEGER NOT NULL, `lastEpisodeTitle` TEXT, `lastPositionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `lastResolution` INTEGER NOT NULL, `totalEpisodes` INTEGER NOT NULL, `savedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))");
            // my_stuff and finished_watch reuse the first five continue_watching columns and the
            // same subjectId key, with no constraint between them, so one subject can sit in all
            // three tables at once, each with its own timestamp.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_stuff` (`subjectId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `genre` TEXT, `subjectType` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `finished_watch` (`subjectId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `genre` TEXT, `subjectType` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `finishedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))");
            // room_master_table holds the identity hash that Room reads back on later opens to
            // confirm the file matches this schema.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 keeps a single row here, and INSERT OR REPLACE overwrites it
            // whenever createAllTables runs again, so the stored hash always equals the one given
            // to the delegate.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4c5513d929641ec2243c312a4489aec')");
         }

         @Override
         public void dropAllTables(SQLiteConnection connection) {
            // Drops only the fifteen entity tables and leaves room_master_table in place; in a
            // destructive rebuild createAllTables follows and its INSERT OR REPLACE refreshes the
            // hash row. IF EXISTS keeps a never-created table from making this fail.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `channel_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `radio_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movie_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movie_tabs_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `youtube_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `streamfree_config_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `streamfree_streams_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favourite_radio`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favourite_channel`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_radio`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `continue_watching`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_stuff`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `finished_watch`");
         }

         // Empty: nothing is seeded after the tables are created, so a new database starts with
         // every table empty.
         @Override
         public void onCreate(SQLiteConnection connection) {
         }

         @Override
         public void onOpen(SQLiteConnection connection) {
            // Attaches the tracker built by createInvalidationTracker to this connection each time
            // the database opens, so writes to the tracked tables can be reported to observers.
            AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public void onPreMigrate(SQLiteConnection connection) {
            // Removes Room's FTS sync triggers before any migration runs; onPostMigrate below adds
            // nothing back.
            DBUtil.dropFtsSyncTriggers(connection);
         }

         // Empty: no work happens after migrations apart from the schema validation Room runs
         // next.
         @Override
         public void onPostMigrate(SQLiteConnection connection) {
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
            // Validation walks the tables in creation order, builds the expected TableInfo from
            // the entity definition and compares it with TableInfo.read of the live table; the
            // first mismatch returns at once, so later tables go unchecked. Map equality does not
            // depend on insertion order.
            LinkedHashMap _columnsHomeCache = new LinkedHashMap();
            // Column arguments are name, declared type, notNull, primary-key position (0 for
            // non-key columns, 1 for the first key column), default value, and where the
            // definition came from, 1 meaning the entity; every column here has a null default.
            _columnsHomeCache.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
            _columnsHomeCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
            _columnsHomeCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
            // Both sets stay empty for every table in this method, since no entity here declares
            // foreign keys or indices.
            LinkedHashSet _foreignKeysHomeCache = new LinkedHashSet();
            LinkedHashSet _indicesHomeCache = new LinkedHashSet();
            TableInfo _infoHomeCache = new TableInfo("home_cache", _columnsHomeCache, _foreignKeysHomeCache, _indicesHomeCache);
            // TableInfo.read looks at the live table; when home_cache is missing it finds no
            // columns, so the comparison fails and a missing table surfaces as a validation
            // failure.
            TableInfo _existingHomeCache = TableInfo.read(connection, "home_cache");
            if (!_infoHomeCache.equals(_existingHomeCache)) {
               // The message names the table, the entity class it maps to, the expected definition
               // and what was found, which shows which column differs when Room rejects the
               // schema.
               return new RoomOpenDelegate.ValidationResult(false, "home_cache(com.velranix.app.core.cache.HomePageCacheEntity).\n Expected:\n" + _infoHomeCache + "\n Found:\n" + _existingHomeCache);
            } else {
               LinkedHashMap _columnsChannelCache = new LinkedHashMap();
               // id at key position 1 and categoryId at position 2 match PRIMARY KEY(id,
               // categoryId) in the create statement; swapping the positions would fail against an
               // existing file.
               _columnsChannelCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               _columnsChannelCache.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
               // notNull false mirrors logo lacking NOT NULL in the create statement; tightening
               // one side but not the other makes the equality fail on the next open.
               _columnsChannelCache.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
               _columnsChannelCache.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, 1));
               _columnsChannelCache.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
               // free is declared TEXT NOT NULL, not INTEGER, so the expected type must stay TEXT
               // for the comparison to pass.
               _columnsChannelCache.put("free", new TableInfo.Column("free", "TEXT", true, 0, null, 1));
               _columnsChannelCache.put("hasSource", new TableInfo.Column("hasSource", "INTEGER", true, 0, null, 1));
               _columnsChannelCache.put("lindaBando", new TableInfo.Column("lindaBando", "INTEGER", true, 0, null, 1));
               _columnsChannelCache.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
               _columnsChannelCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
               LinkedHashSet _foreignKeysChannelCache = new LinkedHashSet();
               LinkedHashSet _indicesChannelCache = new LinkedHashSet();
               TableInfo _infoChannelCache = new TableInfo("channel_cache", _columnsChannelCache, _foreignKeysChannelCache, _indicesChannelCache);
               TableInfo _existingChannelCache = TableInfo.read(connection, "channel_cache");
               if (!_infoChannelCache.equals(_existingChannelCache)) {
                  return new RoomOpenDelegate.ValidationResult(false, "channel_cache(com.velranix.app.core.cache.ChannelCacheEntity).\n Expected:\n" + _infoChannelCache + "\n Found:\n" + _existingChannelCache);
               } else {
                  // Each else branch holds the next table's check, so reaching category_cache
                  // means home_cache and channel_cache already matched.
                  LinkedHashMap _columnsCategoryCache = new LinkedHashMap();
                  _columnsCategoryCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  _columnsCategoryCache.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                  _columnsCategoryCache.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                  _columnsCategoryCache.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
                  _columnsCategoryCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                  LinkedHashSet _foreignKeysCategoryCache = new LinkedHashSet();
                  LinkedHashSet _indicesCategoryCache = new LinkedHashSet();
                  TableInfo _infoCategoryCache = new TableInfo("category_cache", _columnsCategoryCache, _foreignKeysCategoryCache, _indicesCategoryCache);
                  TableInfo _existingCategoryCache = TableInfo.read(connection, "category_cache");
                  if (!_infoCategoryCache.equals(_existingCategoryCache)) {
                     return new RoomOpenDelegate.ValidationResult(false, "category_cache(com.velranix.app.core.cache.CategoryCacheEntity).\n Expected:\n" + _infoCategoryCache + "\n Found:\n" + _existingCategoryCache);
                  } else {
                     LinkedHashMap _columnsRadioCache = new LinkedHashMap();
                     // cacheKey is the sole key column at position 1; the blob and timestamp are
                     // required, matching the create statement.
                     _columnsRadioCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
                     _columnsRadioCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                     _columnsRadioCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                     LinkedHashSet _foreignKeysRadioCache = new LinkedHashSet();
                     LinkedHashSet _indicesRadioCache = new LinkedHashSet();
                     TableInfo _infoRadioCache = new TableInfo("radio_cache", _columnsRadioCache, _foreignKeysRadioCache, _indicesRadioCache);
                     TableInfo _existingRadioCache = TableInfo.read(connection, "radio_cache");
                     if (!_infoRadioCache.equals(_existingRadioCache)) {
                        return new RoomOpenDelegate.ValidationResult(false, "radio_cache(com.velranix.app.core.cache.RadioCacheEntity).\n Expected:\n" + _infoRadioCache + "\n Found:\n" + _existingRadioCache);
                     } else {
                        LinkedHashMap _columnsMovieCache = new LinkedHashMap();
                        // movie_cache is checked for tabId as its key, unlike the neighbouring
                        // blob tables keyed by cacheKey.
                        _columnsMovieCache.put("tabId", new TableInfo.Column("tabId", "TEXT", true, 1, null, 1));
                        _columnsMovieCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                        _columnsMovieCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                        LinkedHashSet _foreignKeysMovieCache = new LinkedHashSet();
                        LinkedHashSet _indicesMovieCache = new LinkedHashSet();
                        TableInfo _infoMovieCache = new TableInfo("movie_cache", _columnsMovieCache, _foreignKeysMovieCache, _indicesMovieCache);
                        TableInfo _existingMovieCache = TableInfo.read(connection, "movie_cache");
                        if (!_infoMovieCache.equals(_existingMovieCache)) {
                           return new RoomOpenDelegate.ValidationResult(false, "movie_cache(com.velranix.app.core.cache.MovieCacheEntity).\n Expected:\n" + _infoMovieCache + "\n Found:\n" + _existingMovieCache);
                        } else {
                           LinkedHashMap _columnsMovieTabsCache = new LinkedHashMap();
                           _columnsMovieTabsCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
                           _columnsMovieTabsCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                           _columnsMovieTabsCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                           LinkedHashSet _foreignKeysMovieTabsCache = new LinkedHashSet();
                           LinkedHashSet _indicesMovieTabsCache = new LinkedHashSet();
                           TableInfo _infoMovieTabsCache = new TableInfo("movie_tabs_cache", _columnsMovieTabsCache, _foreignKeysMovieTabsCache, _indicesMovieTabsCache);
                           TableInfo _existingMovieTabsCache = TableInfo.read(connection, "movie_tabs_cache");
                           if (!_infoMovieTabsCache.equals(_existingMovieTabsCache)) {
                              return new RoomOpenDelegate.ValidationResult(false, "movie_tabs_cache(com.velranix.app.core.cache.MovieTabsCacheEntity).\n Expected:\n" + _infoMovieTabsCache + "\n Found:\n" + _existingMovieTabsCache);
                           } else {
                              LinkedHashMap _columnsYoutubeCache = new LinkedHashMap();
                              _columnsYoutubeCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
                              _columnsYoutubeCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                              _columnsYoutubeCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                              LinkedHashSet _foreignKeysYoutubeCache = new LinkedHashSet();
                              LinkedHashSet _indicesYoutubeCache = new LinkedHashSet();
                              TableInfo _infoYoutubeCache = new TableInfo("youtube_cache", _columnsYoutubeCache, _foreignKeysYoutubeCache, _indicesYoutubeCache);
                              TableInfo _existingYoutubeCache = TableInfo.read(connection, "youtube_cache");
                              if (!_infoYoutubeCache.equals(_existingYoutubeCache)) {
                                 return new RoomOpenDelegate.ValidationResult(false, "youtube_cache(com.velranix.app.core.cache.YoutubeCacheEntity).\n Expected:\n" + _infoYoutubeCache + "\n Found:\n" + _existingYoutubeCache);
                              } else {
                                 LinkedHashMap _columnsStreamfreeConfigCache = new LinkedHashMap();
                                 _columnsStreamfreeConfigCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
                                 _columnsStreamfreeConfigCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                                 // contentHash must exist in the live table as non-null TEXT as
                                 // well; any file lacking that column fails validation at this
                                 // step.
                                 _columnsStreamfreeConfigCache.put("contentHash", new TableInfo.Column("contentHash", "TEXT", true, 0, null, 1));
                                 _columnsStreamfreeConfigCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                                 LinkedHashSet _foreignKeysStreamfreeConfigCache = new LinkedHashSet();
                                 LinkedHashSet _indicesStreamfreeConfigCache = new LinkedHashSet();
                                 TableInfo _infoStreamfreeConfigCache = new TableInfo("streamfree_config_cache", _columnsStreamfreeConfigCache, _foreignKeysStreamfreeConfigCache, _indicesStreamfreeConfigCache);
                                 TableInfo _existingStreamfreeConfigCache = TableInfo.read(connection, "streamfree_config_cache");
                                 if (!_infoStreamfreeConfigCache.equals(_existingStreamfreeConfigCache)) {
                                    return new RoomOpenDelegate.ValidationResult(false, "streamfree_config_cache(com.velranix.app.core.cache.StreamfreeConfigCacheEntity).\n Expected:\n" + _infoStreamfreeConfigCache + "\n Found:\n" + _existingStreamfreeConfigCache);
                                 } else {
                                    LinkedHashMap _columnsStreamfreeStreamsCache = new LinkedHashMap();
                                    // The streams table is checked for categoryKey as its key, not
                                    // cacheKey, although its other columns match the config table.
                                    _columnsStreamfreeStreamsCache.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 1, null, 1));
                                    _columnsStreamfreeStreamsCache.put("jsonBlob", new TableInfo.Column("jsonBlob", "TEXT", true, 0, null, 1));
                                    _columnsStreamfreeStreamsCache.put("contentHash", new TableInfo.Column("contentHash", "TEXT", true, 0, null, 1));
                                    _columnsStreamfreeStreamsCache.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                                    LinkedHashSet _foreignKeysStreamfreeStreamsCache = new LinkedHashSet();
                                    LinkedHashSet _indicesStreamfreeStreamsCache = new LinkedHashSet();
                                    TableInfo _infoStreamfreeStreamsCache = new TableInfo("streamfree_streams_cache", _columnsStreamfreeStreamsCache, _foreignKeysStreamfreeStreamsCache, _indicesStreamfreeStreamsCache);
                                    TableInfo _existingStreamfreeStreamsCache = TableInfo.read(connection, "streamfree_streams_cache");
                                    if (!_infoStreamfreeStreamsCache.equals(_existingStreamfreeStreamsCache)) {
                                       return new RoomOpenDelegate.ValidationResult(false, "streamfree_streams_cache(com.velranix.app.core.cache.StreamfreeStreamsCacheEntity).\n Expected:\n" + _infoStreamfreeStreamsCache + "\n Found:\n" + _existingStreamfreeStreamsCache);
                                    } else {
                                       LinkedHashMap _columnsFavouriteRadio = new LinkedHashMap();
                                       // sourceUrl is the whole key; subtitle and logo are the
                                       // nullable columns, and addedAt is required.
                                       _columnsFavouriteRadio.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, 1));
                                       _columnsFavouriteRadio.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                       _columnsFavouriteRadio.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                                       _columnsFavouriteRadio.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                                       _columnsFavouriteRadio.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
                                       LinkedHashSet _foreignKeysFavouriteRadio = new LinkedHashSet();
                                       LinkedHashSet _indicesFavouriteRadio = new LinkedHashSet();
                                       TableInfo _infoFavouriteRadio = new TableInfo("favourite_radio", _columnsFavouriteRadio, _foreignKeysFavouriteRadio, _indicesFavouriteRadio);
                                       TableInfo _existingFavouriteRadio = TableInfo.read(connection, "favourite_radio");
                                       if (!_infoFavouriteRadio.equals(_existingFavouriteRadio)) {
                                          return new RoomOpenDelegate.ValidationResult(false, "favourite_radio(com.velranix.app.core.cache.FavouriteRadioEntity).\n Expected:\n" + _infoFavouriteRadio + "\n Found:\n" + _existingFavouriteRadio);
                                       } else {
                                          LinkedHashMap _columnsFavouriteChannel = new LinkedHashMap();
                                          // favourite_channel keeps lindaBando as a non-null
                                          // INTEGER, the same definition it has in channel_cache.
                                          _columnsFavouriteChannel.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                                          _columnsFavouriteChannel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                          _columnsFavouriteChannel.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                                          _columnsFavouriteChannel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                                          _columnsFavouriteChannel.put("lindaBando", new TableInfo.Column("lindaBando", "INTEGER", true, 0, null, 1));
                                          _columnsFavouriteChannel.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
                                          LinkedHashSet _foreignKeysFavouriteChannel = new LinkedHashSet();
                                          LinkedHashSet _indicesFavouriteChannel = new LinkedHashSet();
                                          TableInfo _infoFavouriteChannel = new TableInfo("favourite_channel", _columnsFavouriteChannel, _foreignKeysFavouriteChannel, _indicesFavouriteChannel);
                                          TableInfo _existingFavouriteChannel = TableInfo.read(connection, "favourite_channel");
                                          if (!_infoFavouriteChannel.equals(_existingFavouriteChannel)) {
                                             return new RoomOpenDelegate.ValidationResult(false, "favourite_channel(com.velranix.app.core.cache.FavouriteChannelEntity).\n Expected:\n" + _infoFavouriteChannel + "\n Found:\n" + _existingFavouriteChannel);
                                          } else {
                                             LinkedHashMap _columnsRecentRadio = new LinkedHashMap();
                                             // recent_radio expects the same columns as
                                             // favourite_radio except that the required timestamp
                                             // is playedAt.
                                             _columnsRecentRadio.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, 1));
                                             _columnsRecentRadio.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                             _columnsRecentRadio.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                                             _columnsRecentRadio.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                                             _columnsRecentRadio.put("playedAt", new TableInfo.Column("playedAt", "INTEGER", true, 0, null, 1));
                                             LinkedHashSet _foreignKeysRecentRadio = new LinkedHashSet();
                                             LinkedHashSet _indicesRecentRadio = new LinkedHashSet();
                                             TableInfo _infoRecentRadio = new TableInfo("recent_radio", _columnsRecentRadio, _foreignKeysRecentRadio, _indicesRecentRadio);
                                             TableInfo _existingRecentRadio = TableInfo.read(connection, "recent_radio");
                                             if (!_infoRecentRadio.equals(_existingRecentRadio)) {
                                                return new RoomOpenDelegate.ValidationResult(false, "recent_radio(com.velranix.app.core.cache.RecentRadioEntity).\n Expected:\n" + _infoRecentRadio + "\n Found:\n" + _existingRecentRadio);
                                             } else {
                                                LinkedHashMap _columnsContinueWatching = new LinkedHashMap();
                                                // continue_watching expects fourteen columns; a
                                                // column added to the entity has to appear here, in
                                                // createAllTables and in the live table, or
                                                // validation fails.
                                                _columnsContinueWatching.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 1, null, 1));
                                                _columnsContinueWatching.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                                _columnsContinueWatching.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
                                                _columnsContinueWatching.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                                                _columnsContinueWatching.put("subjectType", new TableInfo.Column("subjectType", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("lastSeason", new TableInfo.Column("lastSeason", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("lastEpisode", new TableInfo.Column("lastEpisode", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("lastEpisodeTitle", new TableInfo.Column("lastEpisodeTitle", "TEXT", false, 0, null, 1));
                                                // lastPositionMs and durationMs are both expected as
                                                // non-null INTEGER, so a live column declared with
                                                // any other type would not match.
                                                _columnsContinueWatching.put("lastPositionMs", new TableInfo.Column("lastPositionMs", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("lastResolution", new TableInfo.Column("lastResolution", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("totalEpisodes", new TableInfo.Column("totalEpisodes", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("savedAt", new TableInfo.Column("savedAt", "INTEGER", true, 0, null, 1));
                                                _columnsContinueWatching.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                                LinkedHashSet _foreignKeysContinueWatching = new LinkedHashSet();
                                                LinkedHashSet _indicesContinueWatching = new LinkedHashSet();
                                                TableInfo _infoContinueWatching = new TableInfo("continue_watching", _columnsContinueWatching, _foreignKeysContinueWatching, _indicesContinueWatching);
                                                TableInfo _existingContinueWatching = TableInfo.read(connection, "continue_watching");
                                                if (!_infoContinueWatching.equals(_existingContinueWatching)) {
                                                   return new RoomOpenDelegate.ValidationResult(false, "continue_watching(com.velranix.app.core.cache.ContinueWatchingEntity).\n Expected:\n" + _infoContinueWatching + "\n Found:\n" + _existingContinueWatching);
                                                } else {
                                                   LinkedHashMap _columnsMyStuff = new LinkedHashMap();
                                                   // my_stuff expects six columns, the shared subject
                                                   // columns plus the required addedAt.
                                                   _columnsMyStuff.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 1, null, 1));
                                                   _columnsMyStuff.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                                   _columnsMyStuff.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
                                                   _columnsMyStuff.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                                                   _columnsMyStuff.put("subjectType", new TableInfo.Column("subjectType", "INTEGER", true, 0, null, 1));
                                                   _columnsMyStuff.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
                                                   LinkedHashSet _foreignKeysMyStuff = new LinkedHashSet();
                                                   LinkedHashSet _indicesMyStuff = new LinkedHashSet();
                                                   TableInfo _infoMyStuff = new TableInfo("my_stuff", _columnsMyStuff, _foreignKeysMyStuff, _indicesMyStuff);
                                                   TableInfo _existingMyStuff = TableInfo.read(connection, "my_stuff");
                                                   if (!_infoMyStuff.equals(_existingMyStuff)) {
                                                      return new RoomOpenDelegate.ValidationResult(false, "my_stuff(com.velranix.app.core.cache.MyStuffEntity).\n Expected:\n" + _infoMyStuff + "\n Found:\n" + _existingMyStuff);
                                                   } else {
                                                      LinkedHashMap _columnsFinishedWatch = new LinkedHashMap();
                                                      // finished_watch expects the shared subject columns
                                                      // plus durationMs and finishedAt, both required
                                                      // integers.
                                                      _columnsFinishedWatch.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 1, null, 1));
                                                      _columnsFinishedWatch.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                                      _columnsFinishedWatch.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
                                                      _columnsFinishedWatch.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                                                      _columnsFinishedWatch.put("subjectType", new TableInfo.Column("subjectType", "INTEGER", true, 0, null, 1));
                                                      _columnsFinishedWatch.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
                                                      _columnsFinishedWatch.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", true, 0, null, 1));
                                                      LinkedHashSet _foreignKeysFinishedWatch = new LinkedHashSet();
                                                      LinkedHashSet _indicesFinishedWatch = new LinkedHashSet();
                                                      TableInfo _infoFinishedWatch = new TableInfo("finished_watch", _columnsFinishedWatch, _foreignKeysFinishedWatch, _indicesFinishedWatch);
                                                      TableInfo _existingFinishedWatch = TableInfo.read(connection, "finished_watch");
                                                      // Last table: a mismatch yields the same kind of
                                                      // failure message as above, while a match here means
                                                      // all fifteen tables passed and the result is valid
                                                      // with a null message.
                                                      return !_infoFinishedWatch.equals(_existingFinishedWatch) ? new RoomOpenDelegate.ValidationResult(false, "finished_watch(com.velranix.app.core.cache.FinishedWatchEntity).\n Expected:\n" + _infoFinishedWatch + "\n Found:\n" + _existingFinishedWatch) : new RoomOpenDelegate.ValidationResult(true, (String)null);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      };
      // A new delegate is built on each call; it carries only the version and the two hashes
      // passed to its constructor.
      return _openDelegate;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty because this schema has no FTS shadow tables and no views, so only
      // the plain table names below are tracked.
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // Every table is listed so observers of any of them hear of writes; a table left out here
      // would be written without its observers being told.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"home_cache", "channel_cache", "category_cache", "radio_cache", "movie_cache", "movie_tabs_cache", "youtube_cache", "streamfree_config_cache", "streamfree_streams_cache", "favourite_radio", "favourite_channel", "recent_radio", "continue_watching", "my_stuff", "finished_watch"});
   }

   @Override
   public void clearAllTables() {
      // performClear deletes the rows of each named table without dropping it; false says no
      // foreign-key checks need deferring, which matches the empty foreign-key sets above. The
      // list has to stay in step with createAllTables.
      this.performClear(false, new String[]{"home_cache", "channel_cache", "category_cache", "radio_cache", "movie_cache", "movie_tabs_cache", "youtube_cache", "streamfree_config_cache", "streamfree_streams_cache", "favourite_radio", "favourite_channel", "recent_radio", "continue_watching", "my_stuff", "finished_watch"});
   }

   @Override
   public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      // Keyed by each DAO interface's Kotlin class and valued by the converter classes its
      // implementation's companion reports; Room uses the map to check that the converters those
      // DAOs need were supplied when the database was built.
      Map _typeConvertersMap = new LinkedHashMap<>();
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HomePageCacheDao.class), HomePageCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ChannelCacheDao.class), ChannelCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CategoryCacheDao.class), CategoryCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RadioCacheDao.class), RadioCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MovieCacheDao.class), MovieCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MovieTabsCacheDao.class), MovieTabsCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(YoutubeCacheDao.class), YoutubeCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(StreamfreeConfigCacheDao.class), StreamfreeConfigCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(StreamfreeStreamsCacheDao.class), StreamfreeStreamsCacheDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavouriteRadioDao.class), FavouriteRadioDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavouriteChannelDao.class), FavouriteChannelDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentRadioDao.class), RecentRadioDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ContinueWatchingDao.class), ContinueWatchingDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MyStuffDao.class), MyStuffDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FinishedWatchDao.class), FinishedWatchDao_Impl.Companion.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set getRequiredAutoMigrationSpecClasses() {
      // No auto-migration specs are required, so a fresh empty set comes back on each call.
      Set _requiredAutoMigrationSpecs = new LinkedHashSet();
      return _requiredAutoMigrationSpecs;
   }

   @Override
   public List createAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations are contributed: the spec map argument is not read and the
      // returned list is empty.
      List _autoMigrations = new ArrayList();
      return _autoMigrations;
   }

   /**
    * Unlike homePageCacheDao, this builds a new HomePageCacheDao_Impl on every call and skips the
    * lazy holder, so two calls give two distinct objects and neither is the cached one.
    */
   public static HomePageCacheDao_Impl implHomePageCacheDao(AppDatabase_Impl impl) {
      return newHomePageCacheDao(impl);
   }

   /**
    * Same as implHomePageCacheDao for ChannelCacheDao_Impl: a new instance each call, separate
    * from the one held in _channelCacheDao.
    */
   public static ChannelCacheDao_Impl implChannelCacheDao(AppDatabase_Impl impl) {
      return newChannelCacheDao(impl);
   }

   public static CategoryCacheDao_Impl implCategoryCacheDao(AppDatabase_Impl impl) {
      return newCategoryCacheDao(impl);
   }

   public static RadioCacheDao_Impl implRadioCacheDao(AppDatabase_Impl impl) {
      return newRadioCacheDao(impl);
   }

   public static MovieCacheDao_Impl implMovieCacheDao(AppDatabase_Impl impl) {
      return newMovieCacheDao(impl);
   }

   public static MovieTabsCacheDao_Impl implMovieTabsCacheDao(AppDatabase_Impl impl) {
      return newMovieTabsCacheDao(impl);
   }

   public static YoutubeCacheDao_Impl implYoutubeCacheDao(AppDatabase_Impl impl) {
      return newYoutubeCacheDao(impl);
   }

   public static StreamfreeConfigCacheDao_Impl implStreamfreeConfigCacheDao(AppDatabase_Impl impl) {
      return newStreamfreeConfigCacheDao(impl);
   }

   /**
    * Returns a fresh StreamfreeStreamsCacheDao_Impl bound to the given database, which need not be
    * this instance, since the method is static.
    */
   public static StreamfreeStreamsCacheDao_Impl implStreamfreeStreamsCacheDao(AppDatabase_Impl impl) {
      return newStreamfreeStreamsCacheDao(impl);
   }

   public static FavouriteRadioDao_Impl implFavouriteRadioDao(AppDatabase_Impl impl) {
      return newFavouriteRadioDao(impl);
   }

   public static FavouriteChannelDao_Impl implFavouriteChannelDao(AppDatabase_Impl impl) {
      return newFavouriteChannelDao(impl);
   }

   public static RecentRadioDao_Impl implRecentRadioDao(AppDatabase_Impl impl) {
      return newRecentRadioDao(impl);
   }

   /**
    * A caller that keeps this object and also uses continueWatchingDao ends up with two separate
    * DAO objects over the same database.
    */
   public static ContinueWatchingDao_Impl implContinueWatchingDao(AppDatabase_Impl impl) {
      return newContinueWatchingDao(impl);
   }

   public static MyStuffDao_Impl implMyStuffDao(AppDatabase_Impl impl) {
      return newMyStuffDao(impl);
   }

   /**
    * Last of the fifteen static wrappers; each delegates to its private new method, so all
    * construction of a DAO type still goes through one place.
    */
   public static FinishedWatchDao_Impl implFinishedWatchDao(AppDatabase_Impl impl) {
      return newFinishedWatchDao(impl);
   }
}
