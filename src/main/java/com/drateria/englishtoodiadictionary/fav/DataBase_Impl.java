/*
 * Concrete Room database. Room calls createOpenHelper, which wraps DataBaseOpenDelegate in a
 * RoomOpenHelper, and createInvalidationTracker, which watches the odia table. No auto-migrations
 * or type converters are declared. favoriteDao hands out one lazily built FavoriteDao that all
 * callers share.
 */
package com.drateria.englishtoodiadictionary.fav;

import database.DataBaseOpenDelegate;

import androidx.room.RoomOpenHelper;

import favorites.FavoriteDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DataBase_Impl extends DataBase {
    /**
     * Volatile so that the unlocked read in favoriteDao sees a DAO fully published by another
     * thread.
     */
    public volatile FavoriteDao _favoriteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only the odia table is tracked; the empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "odia");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        DataBaseOpenDelegate _openCallback = new DataBaseOpenDelegate(this);
        // RoomOpenHelper compares these identity hashes with the ones stored in the database file
        // when it opens.
        RoomOpenHelper _config = new RoomOpenHelper(config, _openCallback, "9c54ac101fa1177cc6a029c1b22cec24", "471a9aba1f23230387cb448da6bc5ad7");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false arguments turn off the no-backup directory and data loss on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _config, false, false);
        // Uses whichever open-helper factory the Room builder put into the configuration.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Called when the database opens, as Room's generated delegate does: keeps the database and
     * starts the InvalidationTracker, which refreshes the observed favourites after each write.
     */
    public final void onOpenDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final List getAutoMigrations(Map typeConvertersMap) {
        // Returns an empty list, so Room applies no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Records that FavoriteDao needs no type converters.
        _typeConvertersMap.put(FavoriteDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Empties the favorites table in one transaction.
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `odia`"));
    }

    @Override
    public final FavoriteDao favoriteDao() {
        // Fast path without locking once the DAO exists; the synchronized block below rechecks the
        // field so only one DAO is ever built.
        if (this._favoriteDao != null) {
            return this._favoriteDao;
        }
        // Create the DAO only once, even when called from several threads
        FavoriteDao dao;
        synchronized (this) {
            if (this._favoriteDao == null) {
                this._favoriteDao = new FavoriteDao(this);
            }
            dao = this._favoriteDao;
        }
        return dao;
    }
}
