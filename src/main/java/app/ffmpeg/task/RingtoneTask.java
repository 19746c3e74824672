/*
 * Registers an audio file in the MediaStore audio table and makes it the device's default
 * ringtone, alarm or notification sound. The call reads artist, MIME type and duration from the
 * file, then queries the audio row whose data path equals the file's absolute path. Only if such a
 * row exists does it update that row with the metadata plus a flag for type, then set that row's
 * URI as the default for type. It returns true when no exception escapes the main steps and false
 * otherwise; the cursor and retriever are released in every case.
 */
package app.ffmpeg.task;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Callable;

/**
 *  category: Ringtone Task
 *  desc:     设置为铃声的任务
 *
 */
public final class RingtoneTask implements Callable<Boolean> {
    public final File file;
    /**
     * Selects the sound slot: 0 ringtone, 1 alarm, 2 notification; any other value updates the row
     * without a flag and sets no default.
     */
    public final int type;
    public final Context context;

    public RingtoneTask(File file, Context context, int type) {
        this.file = file;
        this.context = context;
        this.type = type;
    }

    @Override
    public Boolean call() {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        Cursor query = null;
        try {
            // Fallback artist when the file carries no artist tag.
            String artist = "Unknown";
            mediaMetadataRetriever = new MediaMetadataRetriever();
            {
                mediaMetadataRetriever.setDataSource(file.getPath());
                String str = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                if (str != null) {
                    artist = str;
                }
            }
            ContentValues contentValues = new ContentValues();
            {
                contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.TITLE, file.getName());
                contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE));
                contentValues.put(MediaStore.Audio.Media.ARTIST, artist);
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                Intrinsics.checkNotNullExpressionValue((Object) duration, "mediaMetadataRetriever.e…er.METADATA_KEY_DURATION)");
                // A missing duration throws at the null check and a non-numeric one throws at
                // parseLong; either way call returns false before the MediaStore is touched.
                contentValues.put(MediaStore.Audio.Media.DURATION, Long.parseLong(duration));
                contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
            }
            String absolutePath = file.getAbsolutePath();
            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(absolutePath);
            query =
                    context.getContentResolver()
                           .query(
                                   contentUriForPath,
                                   null,
                                   "_data=?",
                                   new String[]{
                                           absolutePath
                                   },
                                   null
                           );
            // No matching row, or a null cursor, skips the update and the default-sound change,
            // yet the call still returns true.
            if (query != null && query.moveToFirst() && query.getCount() > 0) {
                String id = query.getString(0);
                String s = "is_ringtone";
                if (type == 0) {
                    s = "is_ringtone";
                    contentValues.put(s, true);
                } else if (type == 1) {
                    s = "is_alarm";
                    contentValues.put(s, true);
                } else if (type == 2) {
                    s = "is_notification";
                    contentValues.put(s, true);
                }
                context.getContentResolver()
                       .update(
                               contentUriForPath,
                               contentValues,
                               "_data=?",
                               new String[]{
                                       absolutePath
                               }
                       );
                // The first column of the first matching row is parsed as a long and appended to
                // the content URI to address that row.
                Uri ringtoneUri = ContentUris.withAppendedId(contentUriForPath, java.lang.Long.valueOf(id));
                // Failures while setting the default sound are only printed; they do not change
                // the true result.
                try {
                    if (type == 0) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
                    } else if (type == 1) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, ringtoneUri);
                    } else if (type == 2) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, ringtoneUri);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both return paths, so the cursor and retriever are released whether the call
            // succeeded or failed.
            if (query != null) {
                query.close();
            }
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
