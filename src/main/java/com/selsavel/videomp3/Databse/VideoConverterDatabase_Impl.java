/*
 * Implements the Room database for two tables, ConvertPojo and KingPojo. It creates each DAO
 * lazily and only once per database instance, using double-checked locking on the instance
 * monitor. It builds the SQLite open helper from the configuration Room passes in, wrapping a
 * DatabaseCreationCallback. It registers both tables with the invalidation tracker and empties
 * both inside one transaction. Three static helpers let code outside the class reach the protected
 * database field, the tracker setup and the callback list of a given instance.
 */
package com.selsavel.videomp3.Databse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.migration.DatabaseCreationCallback;

import app.convert.dao.ConvertDaoImpl;
import app.convert.dao.DaoMarker;
import app.convert.dao.KingPojoDao;
import app.convert.dao.KingPojoDaoImpl;

import java.util.HashMap;
import java.util.List;

public final class VideoConverterDatabase_Impl extends VideoConverterDatabase {
    /**
     * Both DAO fields are volatile, so an instance assigned inside the synchronized block is fully
     * visible to threads that read it on the unlocked fast path.
     */
    public volatile KingPojoDao _kingPojoDao;
    public volatile DaoMarker _convertDao;

    @Override
    public KingPojoDao getConvertDao() {
        KingPojoDao dao;
        // Fast path: once the DAO exists, later calls return it without taking the lock.
        if(this._kingPojoDao != null) {
            return this._kingPojoDao;
        }

        synchronized(this) {
            // The field is checked a second time under the lock, so two threads that both saw null
            // above still create only one KingPojoDaoImpl.
            if(this._kingPojoDao == null) {
                this._kingPojoDao = new KingPojoDaoImpl(this);
            }

            // The value is copied to a local while the lock is held, so the method returns the
            // instance that was set under the lock.
            dao = this._kingPojoDao;
        }

        return dao;
    }

    @Override
    public DaoMarker getHistoryDao() {
        DaoMarker dao;
        // This getter follows the same double-checked pattern as getConvertDao, but it locks the
        // same monitor, so the two getters never create their DAOs at the same time.
        if(this._convertDao != null) {
            return this._convertDao;
        }

        synchronized(this) {
            if(this._convertDao == null) {
                this._convertDao = new ConvertDaoImpl(this);
            }

            dao = this._convertDao;
        }

        return dao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same literal is passed as both hash arguments of RoomOpenHelper. Room checks the
        // stored schema identity against these values when it opens the database.
        RoomOpenHelper callback = new RoomOpenHelper(config, new DatabaseCreationCallback(this, 6),
                "d682b670a8164f33eaf3c82e07f2ffe0", "d682b670a8164f33eaf3c82e07f2ffe0");
        // The helper is built by the factory from the configuration, so the file name and context
        // come from the caller's DatabaseConfiguration, and the RoomOpenHelper above handles
        // create and open events.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered. Only the two named
        // tables are observed for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ConvertPojo", "KingPojo");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction. If either statement throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back,
        // so neither table is left half-cleared.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `ConvertPojo`");
            db.execSQL("DELETE FROM `KingPojo`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Forwards to the protected internalInitInvalidationTracker of the given database, so code
     * outside the class can start tracking on an opened SupportSQLiteDatabase.
     */
    public static void initInvalidationTracker(VideoConverterDatabase_Impl database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public static SupportSQLiteDatabase setOpenHelper(VideoConverterDatabase_Impl database, SupportSQLiteDatabase openHelper) {
        // Assigns the database field of the given instance directly and returns the same object,
        // so a caller can use it inline.
        database.mDatabase = openHelper;
        return openHelper;
    }

    public static List getCallbacks(VideoConverterDatabase_Impl database) {
        // Returns the callback list of the given instance itself, not a copy, so changes to the
        // result affect that database.
        return database.mCallbacks;
    }
}
