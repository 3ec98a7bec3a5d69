/*
 * Concrete Room database for the single downloads table. It builds its DownloadDao on first use
 * through a kotlin Lazy and limits invalidation tracking and table clearing to downloads. It
 * declares no auto-migrations and hands schema opening to OpenDelegateImpl.
 */
package com.velranix.app.data.download;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.DownloadDao;
import app.core.EmptyLists;
import app.core.KClassFactory;
import app.core.OpenDelegateImpl;
import kotlin.Lazy;
import app.core.ke;
import app.core.tp2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

public final class DownloadDatabase_Impl extends DownloadDatabase {
   /**
    * Lazy computes the DAO on the first getValue and returns that same value afterwards, so every
    * downloadDao caller shares one instance.
    */
   public final Lazy<DownloadDao> downloadDaoLazy = ke.p0(() -> new DownloadDao(this));

   @Override
   public final DownloadDao downloadDao() {
      return (DownloadDao)this.downloadDaoLazy.getValue();
   }

   @Override
   public final void clearAllTables() {
      super.performClear(false, "downloads");
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      tp2.p(autoMigrationSpecs, "autoMigrationSpecs");
      // No auto-migrations exist; the spec map goes to tp2.p and is not used otherwise.
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // Only downloads is observed, with no shadow tables or views, so this tracker knows no other
      // table name.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloads");
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      OpenDelegateImpl _openDelegate = new OpenDelegateImpl(this);
      return (RoomOpenDelegate)_openDelegate;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return (Set)(new LinkedHashSet());
   }

   @Override
   public final Map getRequiredTypeConverterClasses() {
      Map converters = (Map)(new LinkedHashMap());
      // DownloadDao is the single registered entry, mapped to EmptyLists.EMPTY as its converter
      // list.
      converters.put(KClassFactory.of(DownloadDao.class), EmptyLists.EMPTY);
      return converters;
   }

   /** Installs Room's invalidation hooks on a newly opened connection (the open delegate's onOpen). */
   public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
      super.internalInitInvalidationTracker(connection);
   }
}
