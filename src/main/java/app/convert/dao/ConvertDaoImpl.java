/*
 * Stores, reads and deletes ConvertPojo rows in a Room-managed SQLite table named ConvertPojo. The
 * constructor builds the adapters once, each adapter's bind() fills its SQL placeholders from a
 * pojo, and the public methods run those statements. Writes go through the shared RoomDatabase
 * inside beginTransaction()/setTransactionSuccessful()/endTransaction() brackets, while the two
 * find methods query without a transaction and rebuild each row into a new pojo. The column order
 * in the INSERT and UPDATE text, the placeholder positions in bind(), and the column names read
 * back in the find methods must all stay in step.
 */
package app.convert.dao;

import android.database.Cursor;

import com.selsavel.videomp3.model.pojo.ConvertPojo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and the statement adapters built from it, so every statement runs on the
 * database whose transactions this class opens. Its public methods each touch one table,
 * ConvertPojo.
 */
public final class ConvertDaoImpl implements DaoMarker {
    /**
     * Prepared once and reused by every deleteByKeyId call, which acquires it and releases it
     * again in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKeyId;
    /**
     * Source of the transactions for the write methods and the query() call for the read methods.
     * All adapters below were built against this same instance.
     */
    public final RoomDatabase __roomDatabase;
    /**
     * Supplies the INSERT OR ABORT statement and its 35-parameter binder used by insert and
     * insertAll.
     */
    public final EntityInsertionAdapter __insertionAdapterOfConvertPojo;
    /**
     * Supplies the UPDATE OR ABORT statement used by update, matching the row by dataid.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfConvertPojo;

    /**
     * Builds every adapter against the given database up front. Each adapter is an anonymous
     * subclass whose createQuery gives the SQL text and whose bind, where present, maps pojo
     * fields to numbered placeholders.
     */
    public ConvertDaoImpl(RoomDatabase database) {
        this.__roomDatabase = database;

        // Binds placeholder N to the Nth column named in the INSERT list. Moving a column in the
        // SQL without moving its bind call would store values in the wrong columns, since SQLite
        // accepts most value types in any column.
        this.__insertionAdapterOfConvertPojo = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a dataid of 0 into NULL, so a new pojo left at dataid 0
                // inserts NULL for that column; if dataid is an INTEGER PRIMARY KEY, SQLite then
                // picks the row id itself. Any nonzero dataid is stored as given, and OR ABORT
                // makes a clash with an existing key throw.
                return "INSERT OR ABORT INTO `ConvertPojo`(`dataid`,`type`,`sourceFilePath`,`destinationFilePath`,`duration`,`renamefileName`,`formate`,`codec`,`bitrate`,`tagTitle`,`tagArtist`,`tagalbum`,`taggenre`,`advancefrequency`,`advancechannel`,`advancevolume`,`key_id`,`timeStamp`,`commandString`,`notificationId`,`progress`,`timeleft`,`totalDuration`,`compeletedDuration`,`title`,`status`,`addcover`,`coverImage`,`outputUri`,`mediaInformation`,`addcoverdestinationFilePath`,`videoaudioType`,`selectedcompress_type`,`selectedrotation_type`,`selectedSlowmotion_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                // The cast assumes Room only hands ConvertPojo objects to this adapter; any other
                // type throws ClassCastException before anything is bound.
                ConvertPojo pojo = (ConvertPojo) obj;
                // This value feeds the nullif(?, 0) in the first VALUES slot, so 0 here means NULL
                // in the row while 7 stays 7.
                statement.bindLong(1, (long) pojo.dataid);
                statement.bindLong(2, (long) pojo.type);
                // Each nullable String field follows this pattern: null picks bindNull so the
                // column stores SQL NULL, otherwise bindString stores the text.
                if (pojo.sourceFilePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, pojo.sourceFilePath);
                }
                if (pojo.destinationFilePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, pojo.destinationFilePath);
                }
                if (pojo.duration == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, pojo.duration);
                }
                if (pojo.renamefileName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, pojo.renamefileName);
                }
                if (pojo.formate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, pojo.formate);
                }
                if (pojo.codec == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, pojo.codec);
                }
                if (pojo.bitrate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pojo.bitrate);
                }
                if (pojo.tagTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, pojo.tagTitle);
                }
                if (pojo.tagArtist == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, pojo.tagArtist);
                }
                if (pojo.tagalbum == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, pojo.tagalbum);
                }
                if (pojo.taggenre == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, pojo.taggenre);
                }
                if (pojo.advancefrequency == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, pojo.advancefrequency);
                }
                if (pojo.advancechannel == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, pojo.advancechannel);
                }
                // The float advancevolume is widened to double for binding; the find methods
                // narrow it back with getFloat, so 0.75f is written as 0.75 and read back as
                // 0.75f.
                statement.bindDouble(16, (double) pojo.advancevolume);
                if (pojo.key_id == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, pojo.key_id);
                }
                statement.bindLong(18, pojo.timeStamp);
                if (pojo.commandString == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, pojo.commandString);
                }
                statement.bindLong(20, (long) pojo.notificationId);
                statement.bindLong(21, (long) pojo.progress);
                if (pojo.timeleft == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, pojo.timeleft);
                }
                statement.bindLong(23, pojo.totalDuration);
                statement.bindLong(24, pojo.compeletedDuration);
                if (pojo.title == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, pojo.title);
                }
                statement.bindLong(26, (long) pojo.status);
                // The boolean is stored as 1 for true and 0 for false; the find methods decode it
                // as "not equal to 0".
                statement.bindLong(27, pojo.addcover ? (long) 1 : 0);
                if (pojo.coverImage == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, pojo.coverImage);
                }
                if (pojo.outputUri == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, pojo.outputUri);
                }
                if (pojo.mediaInformation == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, pojo.mediaInformation);
                }
                if (pojo.addcoverdestinationFilePath == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, pojo.addcoverdestinationFilePath);
                }
                // Positions 32 to 35 are the last four columns of the INSERT list; the count of
                // bind calls, 35, must match the 35 question marks in VALUES.
                statement.bindLong(32, (long) pojo.videoaudioType);
                statement.bindLong(33, (long) pojo.selectedcompress_type);
                statement.bindLong(34, (long) pojo.selectedrotation_type);
                statement.bindLong(35, (long) pojo.selectedSlowmotion_type);
            }
        };

        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ConvertPojo` WHERE `dataid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                statement.bindLong(1, (long) ((ConvertPojo) obj).dataid);
            }
        };

        // The 36 placeholders here are the 35 SET values in column order plus the WHERE key at
        // position 36.
        this.__updateAdapterOfConvertPojo = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // dataid appears both in SET and in WHERE, and bind fills both from the same
                // pojo.dataid, so the matched row keeps its key. If no row has that dataid, the
                // statement changes zero rows and raises no error. OR ABORT makes a constraint
                // violation throw instead of overwriting.
                return "UPDATE OR ABORT `ConvertPojo` SET `dataid` = ?,`type` = ?,`sourceFilePath` = ?,`destinationFilePath` = ?,`duration` = ?,`renamefileName` = ?,`formate` = ?,`codec` = ?,`bitrate` = ?,`tagTitle` = ?,`tagArtist` = ?,`tagalbum` = ?,`taggenre` = ?,`advancefrequency` = ?,`advancechannel` = ?,`advancevolume` = ?,`key_id` = ?,`timeStamp` = ?,`commandString` = ?,`notificationId` = ?,`progress` = ?,`timeleft` = ?,`totalDuration` = ?,`compeletedDuration` = ?,`title` = ?,`status` = ?,`addcover` = ?,`coverImage` = ?,`outputUri` = ?,`mediaInformation` = ?,`addcoverdestinationFilePath` = ?,`videoaudioType` = ?,`selectedcompress_type` = ?,`selectedrotation_type` = ?,`selectedSlowmotion_type` = ? WHERE `dataid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                ConvertPojo pojo = (ConvertPojo) obj;
                // Unlike the insert binder, no nullif wraps this slot, so a dataid of 0 is written
                // as 0 and matched as 0 in the WHERE clause.
                statement.bindLong(1, (long) pojo.dataid);
                statement.bindLong(2, (long) pojo.type);
                if (pojo.sourceFilePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, pojo.sourceFilePath);
                }
                if (pojo.destinationFilePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, pojo.destinationFilePath);
                }
                if (pojo.duration == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, pojo.duration);
                }
                if (pojo.renamefileName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, pojo.renamefileName);
                }
                if (pojo.formate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, pojo.formate);
                }
                if (pojo.codec == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, pojo.codec);
                }
                if (pojo.bitrate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pojo.bitrate);
                }
                if (pojo.tagTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, pojo.tagTitle);
                }
                if (pojo.tagArtist == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, pojo.tagArtist);
                }
                if (pojo.tagalbum == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, pojo.tagalbum);
                }
                if (pojo.taggenre == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, pojo.taggenre);
                }
                if (pojo.advancefrequency == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, pojo.advancefrequency);
                }
                if (pojo.advancechannel == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, pojo.advancechannel);
                }
                // Same float-to-double widening as in the insert binder, so updates and inserts
                // store advancevolume identically.
                statement.bindDouble(16, (double) pojo.advancevolume);
                if (pojo.key_id == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, pojo.key_id);
                }
                statement.bindLong(18, pojo.timeStamp);
                if (pojo.commandString == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, pojo.commandString);
                }
                statement.bindLong(20, (long) pojo.notificationId);
                statement.bindLong(21, (long) pojo.progress);
                if (pojo.timeleft == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, pojo.timeleft);
                }
                statement.bindLong(23, pojo.totalDuration);
                statement.bindLong(24, pojo.compeletedDuration);
                if (pojo.title == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, pojo.title);
                }
                statement.bindLong(26, (long) pojo.status);
                // Same 1/0 encoding of addcover as the insert binder, keeping updated rows
                // readable by the same != 0 decode.
                statement.bindLong(27, pojo.addcover ? (long) 1 : 0);
                if (pojo.coverImage == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, pojo.coverImage);
                }
                if (pojo.outputUri == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, pojo.outputUri);
                }
                if (pojo.mediaInformation == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, pojo.mediaInformation);
                }
                if (pojo.addcoverdestinationFilePath == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, pojo.addcoverdestinationFilePath);
                }
                statement.bindLong(32, (long) pojo.videoaudioType);
                statement.bindLong(33, (long) pojo.selectedcompress_type);
                statement.bindLong(34, (long) pojo.selectedrotation_type);
                statement.bindLong(35, (long) pojo.selectedSlowmotion_type);
                // WHERE `dataid` = ?
                statement.bindLong(36, (long) pojo.dataid);
            }
        };
        // Wraps a single-parameter DELETE that deleteByKeyId acquires, binds, runs and releases on
        // each call.
        this.__preparedStmtOfDeleteByKeyId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose key_id equals the bound value, so one call may delete
                // zero, one or many rows.
                return "DELETE FROM ConvertPojo WHERE key_id = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ConvertPojo";
            }
        };
    }

    /**
     * Deletes all rows whose key_id equals str inside its own transaction. The number of deleted
     * rows returned by executeUpdateDelete is discarded, so callers cannot tell whether anything
     * matched.
     */
    public void deleteByKeyId(String str) {
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByKeyId.acquire();
        // Order matters here. beginTransaction() runs before binding, setTransactionSuccessful()
        // only after executeUpdateDelete() returns without throwing, and endTransaction() runs in
        // finally on every path, including an exception from binding or executeUpdateDelete().
        this.__roomDatabase.beginTransaction();
        try {
            // A null str binds SQL NULL, and "key_id = NULL" is never true in SQL, so a null
            // argument deletes nothing, not even rows whose key_id is NULL.
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            // Runs the DELETE; an exception here skips setTransactionSuccessful, so endTransaction
            // in finally rolls the change back.
            acquire.executeUpdateDelete();
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
            // release the shared statement so it can be acquired again
            this.__preparedStmtOfDeleteByKeyId.release(acquire);
        }
    }

    /**
     * Returns every row whose status equals i, each mapped into a new ConvertPojo, in the order
     * the cursor yields them. It runs outside a transaction and never returns null; no matching
     * row gives an empty list.
     */
    public List<ConvertPojo> findByStatus(int i) {
        // The second argument, 1, is the number of bind arguments and matches the single ? in the
        // SQL; the acquired query is handed back with release() in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConvertPojo WHERE status =?", 1);
        query.bindLong(1, (long) i);
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            // Column positions are looked up once before the loop rather than per row.
            // getColumnIndexOrThrow throws if a column name is absent from the result, which
            // happens before any row is read, and the finally block still closes the cursor.
            int dataidIndex = cursor.getColumnIndexOrThrow("dataid");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int sourceFilePathIndex = cursor.getColumnIndexOrThrow("sourceFilePath");
            int destinationFilePathIndex = cursor.getColumnIndexOrThrow("destinationFilePath");
            int durationIndex = cursor.getColumnIndexOrThrow("duration");
            int renamefileNameIndex = cursor.getColumnIndexOrThrow("renamefileName");
            int formateIndex = cursor.getColumnIndexOrThrow("formate");
            int codecIndex = cursor.getColumnIndexOrThrow("codec");
            int bitrateIndex = cursor.getColumnIndexOrThrow("bitrate");
            int tagTitleIndex = cursor.getColumnIndexOrThrow("tagTitle");
            int tagArtistIndex = cursor.getColumnIndexOrThrow("tagArtist");
            int tagalbumIndex = cursor.getColumnIndexOrThrow("tagalbum");
            int taggenreIndex = cursor.getColumnIndexOrThrow("taggenre");
            int advancefrequencyIndex = cursor.getColumnIndexOrThrow("advancefrequency");
            int advancechannelIndex = cursor.getColumnIndexOrThrow("advancechannel");
            int advancevolumeIndex = cursor.getColumnIndexOrThrow("advancevolume");
            int keyIdIndex = cursor.getColumnIndexOrThrow("key_id");
            int timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp");
            int commandStringIndex = cursor.getColumnIndexOrThrow("commandString");
            int notificationIdIndex = cursor.getColumnIndexOrThrow("notificationId");
            int progressIndex = cursor.getColumnIndexOrThrow("progress");
            int timeleftIndex = cursor.getColumnIndexOrThrow("timeleft");
            int totalDurationIndex = cursor.getColumnIndexOrThrow("totalDuration");
            int compeletedDurationIndex = cursor.getColumnIndexOrThrow("compeletedDuration");
            int titleIndex = cursor.getColumnIndexOrThrow("title");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int addcoverIndex = cursor.getColumnIndexOrThrow("addcover");
            int coverImageIndex = cursor.getColumnIndexOrThrow("coverImage");
            int outputUriIndex = cursor.getColumnIndexOrThrow("outputUri");
            int mediaInformationIndex = cursor.getColumnIndexOrThrow("mediaInformation");
            int addcoverdestinationFilePathIndex = cursor.getColumnIndexOrThrow("addcoverdestinationFilePath");
            int videoaudioTypeIndex = cursor.getColumnIndexOrThrow("videoaudioType");
            int selectedcompressTypeIndex = cursor.getColumnIndexOrThrow("selectedcompress_type");
            int selectedrotationTypeIndex = cursor.getColumnIndexOrThrow("selectedrotation_type");
            int selectedSlowmotionTypeIndex = cursor.getColumnIndexOrThrow("selectedSlowmotion_type");
            // Sizing the list from getCount means it holds every row without growing; for zero
            // rows it starts empty and is returned empty.
            ArrayList<ConvertPojo> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext moves onto row one
            // and the loop ends once it returns false after the last row.
            while (cursor.moveToNext()) {
                ConvertPojo pojo = new ConvertPojo();
                pojo.dataid = cursor.getInt(dataidIndex);
                pojo.type = cursor.getInt(typeIndex);
                pojo.sourceFilePath = cursor.getString(sourceFilePathIndex);
                pojo.destinationFilePath = cursor.getString(destinationFilePathIndex);
                pojo.duration = cursor.getString(durationIndex);
                pojo.renamefileName = cursor.getString(renamefileNameIndex);
                pojo.formate = cursor.getString(formateIndex);
                pojo.codec = cursor.getString(codecIndex);
                pojo.bitrate = cursor.getString(bitrateIndex);
                pojo.tagTitle = cursor.getString(tagTitleIndex);
                pojo.tagArtist = cursor.getString(tagArtistIndex);
                pojo.tagalbum = cursor.getString(tagalbumIndex);
                pojo.taggenre = cursor.getString(taggenreIndex);
                pojo.advancefrequency = cursor.getString(advancefrequencyIndex);
                pojo.advancechannel = cursor.getString(advancechannelIndex);
                // Reads advancevolume back as a float, reversing the double widening done at bind
                // time.
                pojo.advancevolume = cursor.getFloat(advancevolumeIndex);
                pojo.key_id = cursor.getString(keyIdIndex);
                pojo.timeStamp = cursor.getLong(timeStampIndex);
                pojo.commandString = cursor.getString(commandStringIndex);
                pojo.notificationId = cursor.getInt(notificationIdIndex);
                pojo.progress = cursor.getInt(progressIndex);
                pojo.timeleft = cursor.getString(timeleftIndex);
                pojo.totalDuration = cursor.getLong(totalDurationIndex);
                pojo.compeletedDuration = cursor.getLong(compeletedDurationIndex);
                pojo.title = cursor.getString(titleIndex);
                pojo.status = cursor.getInt(statusIndex);
                // Decodes the stored 1/0 flag: 1 gives true, 0 gives false, and any other nonzero
                // value also gives true.
                pojo.addcover = cursor.getInt(addcoverIndex) != 0;
                pojo.coverImage = cursor.getString(coverImageIndex);
                pojo.outputUri = cursor.getString(outputUriIndex);
                pojo.mediaInformation = cursor.getString(mediaInformationIndex);
                pojo.addcoverdestinationFilePath = cursor.getString(addcoverdestinationFilePathIndex);
                pojo.videoaudioType = cursor.getInt(videoaudioTypeIndex);
                pojo.selectedcompress_type = cursor.getInt(selectedcompressTypeIndex);
                pojo.selectedrotation_type = cursor.getInt(selectedrotationTypeIndex);
                pojo.selectedSlowmotion_type = cursor.getInt(selectedSlowmotionTypeIndex);
                arrayList.add(pojo);
            }
            return arrayList;
        } finally {
            // Both steps run on every path, including an exception from a getter: the cursor is
            // closed first, then the query object goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns rows whose videoaudioType equals i and whose status is below 2, mapped the same way
     * as findByStatus. The status limit is fixed in the SQL, not passed in.
     */
    public List<ConvertPojo> findByVideoType(int i) {
        // The two string pieces join into "... videoaudioType =?  AND status < 2", still one
        // placeholder. Example: for i = 1 and rows with videoaudioType 1 and status 0, 1 and 2,
        // the first two are returned and the status 2 row is left out.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConvertPojo WHERE videoaudioType =? " + " AND status < 2", 1);
        query.bindLong(1, (long) i);
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            // This column lookup and the per-row mapping below mirror findByStatus field for
            // field; adding or renaming a column means changing both methods and both binders.
            int dataidIndex = cursor.getColumnIndexOrThrow("dataid");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int sourceFilePathIndex = cursor.getColumnIndexOrThrow("sourceFilePath");
            int destinationFilePathIndex = cursor.getColumnIndexOrThrow("destinationFilePath");
            int durationIndex = cursor.getColumnIndexOrThrow("duration");
            int renamefileNameIndex = cursor.getColumnIndexOrThrow("renamefileName");
            int formateIndex = cursor.getColumnIndexOrThrow("formate");
            int codecIndex = cursor.getColumnIndexOrThrow("codec");
            int bitrateIndex = cursor.getColumnIndexOrThrow("bitrate");
            int tagTitleIndex = cursor.getColumnIndexOrThrow("tagTitle");
            int tagArtistIndex = cursor.getColumnIndexOrThrow("tagArtist");
            int tagalbumIndex = cursor.getColumnIndexOrThrow("tagalbum");
            int taggenreIndex = cursor.getColumnIndexOrThrow("taggenre");
            int advancefrequencyIndex = cursor.getColumnIndexOrThrow("advancefrequency");
            int advancechannelIndex = cursor.getColumnIndexOrThrow("advancechannel");
            int advancevolumeIndex = cursor.getColumnIndexOrThrow("advancevolume");
            int keyIdIndex = cursor.getColumnIndexOrThrow("key_id");
            int timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp");
            int commandStringIndex = cursor.getColumnIndexOrThrow("commandString");
            int notificationIdIndex = cursor.getColumnIndexOrThrow("notificationId");
            int progressIndex = cursor.getColumnIndexOrThrow("progress");
            int timeleftIndex = cursor.getColumnIndexOrThrow("timeleft");
            int totalDurationIndex = cursor.getColumnIndexOrThrow("totalDuration");
            int compeletedDurationIndex = cursor.getColumnIndexOrThrow("compeletedDuration");
            int titleIndex = cursor.getColumnIndexOrThrow("title");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int addcoverIndex = cursor.getColumnIndexOrThrow("addcover");
            int coverImageIndex = cursor.getColumnIndexOrThrow("coverImage");
            int outputUriIndex = cursor.getColumnIndexOrThrow("outputUri");
            int mediaInformationIndex = cursor.getColumnIndexOrThrow("mediaInformation");
            int addcoverdestinationFilePathIndex = cursor.getColumnIndexOrThrow("addcoverdestinationFilePath");
            int videoaudioTypeIndex = cursor.getColumnIndexOrThrow("videoaudioType");
            int selectedcompressTypeIndex = cursor.getColumnIndexOrThrow("selectedcompress_type");
            int selectedrotationTypeIndex = cursor.getColumnIndexOrThrow("selectedrotation_type");
            int selectedSlowmotionTypeIndex = cursor.getColumnIndexOrThrow("selectedSlowmotion_type");
            // As in findByStatus, the capacity comes from getCount, and no match yields an empty
            // list, never null.
            ArrayList<ConvertPojo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConvertPojo pojo = new ConvertPojo();
                pojo.dataid = cursor.getInt(dataidIndex);
                pojo.type = cursor.getInt(typeIndex);
                pojo.sourceFilePath = cursor.getString(sourceFilePathIndex);
                pojo.destinationFilePath = cursor.getString(destinationFilePathIndex);
                pojo.duration = cursor.getString(durationIndex);
                pojo.renamefileName = cursor.getString(renamefileNameIndex);
                pojo.formate = cursor.getString(formateIndex);
                pojo.codec = cursor.getString(codecIndex);
                pojo.bitrate = cursor.getString(bitrateIndex);
                pojo.tagTitle = cursor.getString(tagTitleIndex);
                pojo.tagArtist = cursor.getString(tagArtistIndex);
                pojo.tagalbum = cursor.getString(tagalbumIndex);
                pojo.taggenre = cursor.getString(taggenreIndex);
                pojo.advancefrequency = cursor.getString(advancefrequencyIndex);
                pojo.advancechannel = cursor.getString(advancechannelIndex);
                pojo.advancevolume = cursor.getFloat(advancevolumeIndex);
                pojo.key_id = cursor.getString(keyIdIndex);
                pojo.timeStamp = cursor.getLong(timeStampIndex);
                pojo.commandString = cursor.getString(commandStringIndex);
                pojo.notificationId = cursor.getInt(notificationIdIndex);
                pojo.progress = cursor.getInt(progressIndex);
                pojo.timeleft = cursor.getString(timeleftIndex);
                pojo.totalDuration = cursor.getLong(totalDurationIndex);
                pojo.compeletedDuration = cursor.getLong(compeletedDurationIndex);
                pojo.title = cursor.getString(titleIndex);
                pojo.status = cursor.getInt(statusIndex);
                pojo.addcover = cursor.getInt(addcoverIndex) != 0;
                pojo.coverImage = cursor.getString(coverImageIndex);
                pojo.outputUri = cursor.getString(outputUriIndex);
                pojo.mediaInformation = cursor.getString(mediaInformationIndex);
                pojo.addcoverdestinationFilePath = cursor.getString(addcoverdestinationFilePathIndex);
                pojo.videoaudioType = cursor.getInt(videoaudioTypeIndex);
                pojo.selectedcompress_type = cursor.getInt(selectedcompressTypeIndex);
                pojo.selectedrotation_type = cursor.getInt(selectedrotationTypeIndex);
                pojo.selectedSlowmotion_type = cursor.getInt(selectedSlowmotionTypeIndex);
                arrayList.add(pojo);
            }
            return arrayList;
        } finally {
            // Closes the cursor and releases the query on every path, in the same order as
            // findByStatus.
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes every column of the row whose dataid equals convertPojo.dataid inside its own
     * transaction.
     */
    public void update(ConvertPojo convertPojo) {
        this.__roomDatabase.beginTransaction();
        try {
            // handle binds all 36 parameters and runs the UPDATE; its row count is ignored, so a
            // pojo whose dataid matches no row still commits with nothing changed. An OR ABORT
            // failure throws here, skipping setTransactionSuccessful so endTransaction rolls back.
            this.__updateAdapterOfConvertPojo.handle(convertPojo);
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }

    /**
     * Inserts one row between beginTransaction() and setTransactionSuccessful(), with
     * endTransaction() in finally. An OR ABORT conflict throws out of insert(convertPojo), which
     * skips setTransactionSuccessful() and leaves endTransaction() to run.
     */
    public void insert(ConvertPojo convertPojo) {
        this.__roomDatabase.beginTransaction();
        try {
            // For a pojo with dataid 0 the nullif in the SQL stores NULL in place of 0.
            this.__insertionAdapterOfConvertPojo.insert(convertPojo);
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }

    /**
     * Inserts rows in iteration order inside one beginTransaction()/setTransactionSuccessful()/
     * endTransaction() bracket. An empty list runs no insert but still reaches
     * setTransactionSuccessful() and endTransaction(). A null list throws NullPointerException, and
     * endTransaction() still runs.
     */
    public void insertAll(List<ConvertPojo> list) {
        this.__roomDatabase.beginTransaction();
        try {
            // One compiled statement is reused for every row and rebound with all 35 parameters
            // before each executeInsert, so a null field in one row cannot inherit the previous
            // row's value. A conflict on any row throws here; rows after it are not attempted,
            // setTransactionSuccessful() is skipped, and the statement is still released.
            this.__insertionAdapterOfConvertPojo.insert(list);
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }
}
