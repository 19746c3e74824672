/*
 * Reloads one conversion record from Room by the key_id of the adapter's current convertPojo and
 * stores the result back into that shared field. It then deletes the record by the same key,
 * deletes the file of the list row at the stored position, and returns the reloaded record.
 * StopClickListener runs it through Observable.fromCallable after setting adapter.convertPojo, so
 * that field must be non-null with a non-null key_id when call starts. Any exception thrown here
 * goes to the subscriber's onError.
 */
package app.convert.adapter;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.convert.dao.ConvertDaoImpl;
import app.convert.dao.DaoMarker;
import app.media.util.MediaUtils;

import com.selsavel.videomp3.model.pojo.ConvertPojo;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Callable;

public final class LoadConvertCallable<V> implements Callable {
    public final ConvertListAdapter adapter;
    /**
     * Index into adapter.modelList of the row whose file is removed; it is read only after the
     * database delete, so the list must still hold that row at that point.
     */
    public final int position;
    public LoadConvertCallable(ConvertListAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final Object call() {
        ConvertListAdapter adapter = this.adapter;
        DaoMarker dao = adapter.database.getHistoryDao();
        ConvertPojo convertPojo = this.adapter.convertPojo;
        // A missing record or key fails fast with a NullPointerException before any query runs.
        if (convertPojo == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        else {
            String keyId = convertPojo.key_id;
            if (keyId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            else {
                // The lookup goes straight through the implementation's Room database, so the
                // DaoMarker returned must be a ConvertDaoImpl or this cast throws
                // ClassCastException.
                ConvertDaoImpl daoImpl = (ConvertDaoImpl) dao;
                // One placeholder is declared and then bound at index 1 with the key; the acquired
                // query comes from Room's pool and must be released, which the finally block does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConvertPojo WHERE key_id =?", 1);
                query.bindString(1, keyId);
                Cursor cursor = daoImpl.__roomDatabase.query(query);
                ConvertPojo convertPojo1;
                try {
                    // Each column index is resolved by name before reading; getColumnIndexOrThrow
                    // throws IllegalArgumentException when a name is absent, so these strings,
                    // spelling included, must match the table's columns exactly.
                    int dataIdIndex = cursor.getColumnIndexOrThrow("dataid");
                    int typeIndex = cursor.getColumnIndexOrThrow("type");
                    int sourceFilePathIndex = cursor.getColumnIndexOrThrow("sourceFilePath");
                    int destinationFilePathIndex = cursor.getColumnIndexOrThrow("destinationFilePath");
                    int durationIndex = cursor.getColumnIndexOrThrow("duration");
                    int renameFileNameIndex = cursor.getColumnIndexOrThrow("renamefileName");
                    int formatIndex = cursor.getColumnIndexOrThrow("formate");
                    int codecIndex = cursor.getColumnIndexOrThrow("codec");
                    int bitrateIndex = cursor.getColumnIndexOrThrow("bitrate");
                    int tagTitleIndex = cursor.getColumnIndexOrThrow("tagTitle");
                    int tagArtistIndex = cursor.getColumnIndexOrThrow("tagArtist");
                    int tagAlbumIndex = cursor.getColumnIndexOrThrow("tagalbum");
                    int tagGenreIndex = cursor.getColumnIndexOrThrow("taggenre");
                    int advanceFrequencyIndex = cursor.getColumnIndexOrThrow("advancefrequency");
                    int advanceChannelIndex = cursor.getColumnIndexOrThrow("advancechannel");
                    int advanceVolumeIndex = cursor.getColumnIndexOrThrow("advancevolume");
                    int keyIdIndex = cursor.getColumnIndexOrThrow("key_id");
                    int timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp");
                    int commandStringIndex = cursor.getColumnIndexOrThrow("commandString");
                    int notificationIdIndex = cursor.getColumnIndexOrThrow("notificationId");
                    int progressIndex = cursor.getColumnIndexOrThrow("progress");
                    int timeLeftIndex = cursor.getColumnIndexOrThrow("timeleft");
                    int totalDurationIndex = cursor.getColumnIndexOrThrow("totalDuration");
                    int completedDurationIndex = cursor.getColumnIndexOrThrow("compeletedDuration");
                    int titleIndex = cursor.getColumnIndexOrThrow("title");
                    int statusIndex = cursor.getColumnIndexOrThrow("status");
                    int addCoverIndex = cursor.getColumnIndexOrThrow("addcover");
                    int coverImageIndex = cursor.getColumnIndexOrThrow("coverImage");
                    int outputUriIndex = cursor.getColumnIndexOrThrow("outputUri");
                    int mediaInformationIndex = cursor.getColumnIndexOrThrow("mediaInformation");
                    int addCoverDestinationFilePathIndex = cursor.getColumnIndexOrThrow("addcoverdestinationFilePath");
                    int videoAudioTypeIndex = cursor.getColumnIndexOrThrow("videoaudioType");
                    int selectedCompressTypeIndex = cursor.getColumnIndexOrThrow("selectedcompress_type");
                    int selectedRotationTypeIndex = cursor.getColumnIndexOrThrow("selectedrotation_type");
                    int selectedSlowMotionTypeIndex = cursor.getColumnIndexOrThrow("selectedSlowmotion_type");
                    // Only the first matching row is read. With no row, moveToFirst returns false
                    // and the result is null, which the check after the reload turns into a
                    // NullPointerException, so nothing is deleted.
                    if (cursor.moveToFirst()) {
                        convertPojo1 = new ConvertPojo();
                        convertPojo1.dataid = cursor.getInt(dataIdIndex);
                        convertPojo1.type = cursor.getInt(typeIndex);
                        convertPojo1.sourceFilePath = cursor.getString(sourceFilePathIndex);
                        convertPojo1.destinationFilePath = cursor.getString(destinationFilePathIndex);
                        convertPojo1.duration = cursor.getString(durationIndex);
                        convertPojo1.renamefileName = cursor.getString(renameFileNameIndex);
                        convertPojo1.formate = cursor.getString(formatIndex);
                        convertPojo1.codec = cursor.getString(codecIndex);
                        convertPojo1.bitrate = cursor.getString(bitrateIndex);
                        convertPojo1.tagTitle = cursor.getString(tagTitleIndex);
                        convertPojo1.tagArtist = cursor.getString(tagArtistIndex);
                        convertPojo1.tagalbum = cursor.getString(tagAlbumIndex);
                        convertPojo1.taggenre = cursor.getString(tagGenreIndex);
                        convertPojo1.advancefrequency = cursor.getString(advanceFrequencyIndex);
                        convertPojo1.advancechannel = cursor.getString(advanceChannelIndex);
                        convertPojo1.advancevolume = cursor.getFloat(advanceVolumeIndex);
                        convertPojo1.key_id = cursor.getString(keyIdIndex);
                        convertPojo1.timeStamp = cursor.getLong(timeStampIndex);
                        convertPojo1.commandString = cursor.getString(commandStringIndex);
                        convertPojo1.notificationId = cursor.getInt(notificationIdIndex);
                        convertPojo1.progress = cursor.getInt(progressIndex);
                        convertPojo1.timeleft = cursor.getString(timeLeftIndex);
                        convertPojo1.totalDuration = cursor.getLong(totalDurationIndex);
                        convertPojo1.compeletedDuration = cursor.getLong(completedDurationIndex);
                        convertPojo1.title = cursor.getString(titleIndex);
                        convertPojo1.status = cursor.getInt(statusIndex);
                        // SQLite has no boolean type, so addcover is held as an integer: 0 maps to
                        // false, and 1 or any other non-zero value maps to true.
                        convertPojo1.addcover = cursor.getInt(addCoverIndex) != 0;
                        convertPojo1.coverImage = cursor.getString(coverImageIndex);
                        convertPojo1.outputUri = cursor.getString(outputUriIndex);
                        convertPojo1.mediaInformation = cursor.getString(mediaInformationIndex);
                        convertPojo1.addcoverdestinationFilePath = cursor.getString(addCoverDestinationFilePathIndex);
                        convertPojo1.videoaudioType = cursor.getInt(videoAudioTypeIndex);
                        convertPojo1.selectedcompress_type = cursor.getInt(selectedCompressTypeIndex);
                        convertPojo1.selectedrotation_type = cursor.getInt(selectedRotationTypeIndex);
                        convertPojo1.selectedSlowmotion_type = cursor.getInt(selectedSlowMotionTypeIndex);
                    }
                    else {
                        convertPojo1 = null;
                    }
                } finally {
                    // Runs whether reading succeeds or throws, closing the cursor and handing the
                    // query back to Room's pool.
                    cursor.close();
                    query.release();
                }
                // Overwrites the shared adapter field that StopClickListener set; from here on the
                // adapter holds the freshly read copy, or null when no row matched.
                adapter.convertPojo = convertPojo1;
                DaoMarker dao1 = this.adapter.database.getHistoryDao();
                ConvertPojo convertPojo2 = this.adapter.convertPojo;
                if (convertPojo2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                else {
                    // The delete key comes from the reloaded copy, i.e. the stored key_id of the
                    // row just found by that same key.
                    String keyId1 = convertPojo2.key_id;
                    if (keyId1 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    else {
                        ((ConvertDaoImpl) dao1).deleteByKeyId(keyId1);
                        // The file removed is the one at the list row's path, not the record's
                        // destinationFilePath; this runs only if the database delete returned
                        // without throwing.
                        MediaUtils.instance.deleteFile(new File(this.adapter.modelList.get(this.position).path));
                        // This reloaded record is the value fromCallable emits to the subscribing
                        // observer's onNext.
                        return this.adapter.convertPojo;
                    }
                }
            }
        }
    }
}
