/*
 * Room open-helper delegate for VideoConverterDatabase_Impl. It creates and drops the ConvertPojo
 * and KingPojo tables, records the schema identity hash, and forwards create and open events to
 * the database's registered callbacks. Room calls createAllTables and then onCreate for a new
 * database, dropAllTables on a destructive migration, and onOpen each time the database opens.
 */
package app.db.migration;

import com.selsavel.videomp3.Databse.VideoConverterDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public class DatabaseCreationCallback extends RoomOpenHelper.Delegate {
    /**
     * The database whose callbacks and open helper are reached through static accessors on
     * VideoConverterDatabase_Impl.
     */
    public final VideoConverterDatabase_Impl database;

    /**
     * The version goes to the Room delegate, which reports it as the schema version.
     */
    public DatabaseCreationCallback(VideoConverterDatabase_Impl db, int version) {
        super(version);
        database=db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // NOT NULL columns have no default value, so every insert must supply them; SQLite
        // generates dataid when it is left out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvertPojo` (`dataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `sourceFilePath` TEXT, `destinationFilePath` TEXT, `duration` TEXT, `renamefileName` TEXT, `formate` TEXT, `codec` TEXT, `bitrate` TEXT, `tagTitle` TEXT, `tagArtist` TEXT, `tagalbum` TEXT, `taggenre` TEXT, `advancefrequency` TEXT, `advancechannel` TEXT, `advancevolume` REAL NOT NULL, `key_id` TEXT, `timeStamp` INTEGER NOT NULL, `commandString` TEXT, `notificationId` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `timeleft` TEXT, `totalDuration` INTEGER NOT NULL, `compeletedDuration` INTEGER NOT NULL, `title` TEXT, `status` INTEGER NOT NULL, `addcover` INTEGER NOT NULL, `coverImage` TEXT, `outputUri` TEXT, `mediaInformation` TEXT, `addcoverdestinationFilePath` TEXT, `videoaudioType` INTEGER NOT NULL, `selectedcompress_type` INTEGER NOT NULL, `selectedrotation_type` INTEGER NOT NULL, `selectedSlowmotion_type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KingPojo` (`dataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isKing` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so running this again overwrites the stored hash
        // instead of adding another row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d682b670a8164f33eaf3c82e07f2ffe0\")");
    }

    /**
     * Always reports the schema as valid without reading db, so an existing database with
     * different columns is opened as it is.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Only the two entity tables are dropped; room_master_table stays and is rewritten by
     * createAllTables.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ConvertPojo`");
        db.execSQL("DROP TABLE IF EXISTS `KingPojo`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = VideoConverterDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // These two steps run before the user callbacks, so the callbacks work against a database
        // that already holds db.
        VideoConverterDatabase_Impl.setOpenHelper(database, db);
        VideoConverterDatabase_Impl.initInvalidationTracker(database, db);
        List<? extends RoomDatabase.Callback> callbacks = VideoConverterDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
