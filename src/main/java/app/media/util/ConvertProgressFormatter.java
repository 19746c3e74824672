/*
 * Writes a conversion's completed time, total time and percentage into one text view line.
 */
package app.media.util;

import android.widget.TextView;

import com.selsavel.videomp3.model.pojo.ConvertPojo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the progress of a conversion in a text view.
 */
public final class ConvertProgressFormatter {

    public static final void bindConvertProgress(AppCompatActivity activity, ConvertPojo convertPojo, TextView textView) {
        String s = MediaUtils.instance.formatDurationMillis(convertPojo.totalDuration);

        // With progress 50, the text reads completed/total • (50%), both times formatted by the
        // same MediaUtils call.
        textView.setText(MediaUtils.instance.formatDurationMillis(convertPojo.compeletedDuration) + "/" + s + " \u2022 (" + convertPojo.progress + "%)");
    }
}
