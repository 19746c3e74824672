/*
 * Keeps the audio and video output folders in the SharedPreferences file videoToMp3Convertor under
 * the keys audio_path and video_path. Each getter fills in a default folder when the stored value
 * is empty, tries to create the folder and returns the stored string. Each setter writes its key
 * and commits synchronously. The static prefs and editor fields are reassigned on every call, so
 * they only hold the last handles used.
 */
package app.media.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 *
 * desc:
 * sp 获取视频 音频 地址
 *
 */
public final class PathPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    /**
     * 为空时先设为默认目录, 并创建该目录
     *
     * @return String audio_path
     */
    public static final String getAudioPath(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        prefs = context.getSharedPreferences("videoToMp3Convertor", 0);
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // An empty string and a missing key are treated alike, and both trigger the default.
        if (!TextUtils.isEmpty(prefs.getString("audio_path", ""))) {
        } else {
            // The default folder is built from HomeActivity.mediaType, not from the passed context.
            setAudioPath(
                    context, MediaUtils.instance.getMediaDirectory(
                            HomeActivity.mediaType
                    ) + File.separator + "VideoEditorAudio" + '/'
            );
        }
        // Folder creation failures are printed or ignored, and the path is returned even when the
        // folder could not be made.
        try {
            SharedPreferences pref = prefs;
            if (pref == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String path = pref.getString("audio_path", "");
            new File(path).mkdirs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SharedPreferences pref = prefs;
        if (pref == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Re-reads the key after the default may have been written; for a media directory D, the
        // default reads D/VideoEditorAudio/.
        return pref.getString("audio_path", "");
    }

    /**
     * 字面上理解 设置此地址
     *
     */
    public static final void setAudioPath(Context context, String audioPath) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        prefs = context.getSharedPreferences("videoToMp3Convertor", 0);
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editor = prefs.edit();
        if (editor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A null audioPath removes the key, so the next getAudioPath call falls back to the
        // default again.
        editor.putString("audio_path", audioPath);
        if (editor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // commit writes to disk before returning; its success flag is not checked.
        editor.commit();
    }

    /**
     * Same flow as getAudioPath for the video_path key; the default ends in VideoEditorVideo/.
     */
    public static final String getVideoPath(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        prefs = context.getSharedPreferences("videoToMp3Convertor", 0);
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (!TextUtils.isEmpty(prefs.getString("video_path", ""))) {
        } else {
            setVideoPath(
                    context, MediaUtils.instance.getMediaDirectory(
                            HomeActivity.mediaType
                    ) + File.separator + "VideoEditorVideo" + '/'
            );
        }
        try {
            SharedPreferences pref = prefs;
            if (pref == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String path = pref.getString("video_path", "");
            // mkdirs also creates missing parent folders and returns false without throwing when
            // the folder already exists.
            new File(path).mkdirs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SharedPreferences pref = prefs;
        if (pref == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return pref.getString("video_path", "");
    }

    /**
     * 字面上理解 设置此地址
     *
     */
    public static final void setVideoPath(Context context, String videoPath) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        prefs = context.getSharedPreferences("videoToMp3Convertor", 0);
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editor = prefs.edit();
        if (editor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // As with the audio setter, a null videoPath removes the key.
        editor.putString("video_path", videoPath);
        if (editor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editor.commit();
    }
}
