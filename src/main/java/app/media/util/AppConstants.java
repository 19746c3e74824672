/*
 * Holds shared folder names, default settings and date formats as public static fields, all but
 * albumArtUri reassignable at run time. The audio, converted-audio and temporary-audio folder
 * fields share one relative folder name.
 */
package app.media.util;

import android.net.Uri;

/**
 *
 * category:  配置
 * desc:    通用配置类
 * app constant directory name here
 *
 */
public final class AppConstants {
    public static String AUDIO_DIR = "VideoEditorAudio/";

    public static String VIDEO_DIR = "VideoEditorVideo/";

    public static String CONVERT_AUDIO_DIR = "VideoEditorAudio/";

    public static String TEMP_AUDIO_DIR = "VideoEditorAudio/";

    public static String WAVE_DIRECTORY = "VideoEditorAudio/wave";

    public static String CACHE_DIR = "VideoEditorAudio/.cache";

    public static final Uri albumArtUri;

    public static String defaultQuality = "5";

    public static String timeFormat = "HH:mm:ss";

    public static String dateTimeFormat = "MMM dd,yyyy HH:mm:ss";

    static {
        // Parsed once when the class loads, since the field is final.
        albumArtUri = Uri.parse("content://media/external/audio/albumart");
    }
}
