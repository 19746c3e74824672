/*
 * Starts a reverse-video job. Each click rebuilds the fragment's shared FFmpeg argument list and
 * derives an output path in the saved video folder from the input name. It fills a new ConvertPojo
 * with source, title, output name and path, selection length and joined command, then hands it to
 * ConvertingFragment.openConverting. The argument list is cleared first because it lives on the
 * fragment and is reused across clicks. Any exception, including the null checks that throw, is
 * caught and printed, so a failed click opens nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;
import app.media.util.PathPrefs;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.google.gson.Gson;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import java.io.File;
import java.util.Locale;

public final class ReverseVideoConvertListener implements View.OnClickListener {

    public final Fragment_Reverse_Video fragment;

    public ReverseVideoConvertListener(Fragment_Reverse_Video fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String title;

        try {
            File inputFile = fragment.inputFile;
            if (inputFile == null) {
                throw null;
            }
            // Full file name as the default title, kept if the base-name step below fails.
            title = inputFile.getName();

            // Tính extension từ tên inputFile
            String inputName = fragment.inputFile.getName();
            // The extension keeps its dot, e.g. "clip.mp4" gives ".mp4". A name with no dot has
            // none.
            String ext = inputName.lastIndexOf(".") >= 0 ? inputName.substring(inputName.lastIndexOf(".")) : "";

            // Strips the extension for the title. With no dot, lastIndexOf gives -1 and substring
            // throws, which is caught, so "clip" stays "clip" while "clip.mp4" becomes "clip".
            try {
                File source = fragment.inputFile;
                String fileName = source.getName();
                int dotIndex = fileName.lastIndexOf(".");
                title = fileName.substring(0, dotIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw null;
            }

            // Example: input "clip.mp4" gives the video path plus "/clip.mp4", the extension being
            // reattached to the base title.
            String videoPath = PathPrefs.getVideoPath(activity) + "/" + title + ext;
            File outputFile = new File(videoPath);
            MediaUtils mediaUtils = MediaUtils.instance;
            // The path actually used comes from getUniqueFile; a null result throws and ends the
            // click.
            File output = mediaUtils.getUniqueFile(outputFile);
            if (output == null) {
                throw null;
            }

            // Milliseconds to seconds, e.g. startMs 2500 gives 2.5 and diffMs 12340 gives 12.34.
            double startSec = (double) fragment.startMs / 1000.0;
            double durationSec = (double) fragment.diffMs / 1000.0;
            Fragment_Reverse_Video frag = fragment;
            frag.commadArrayList.clear();

            // -y lets FFmpeg overwrite an existing output without asking.
            frag.commadArrayList.add("-y");
            // Chỉ cắt khi đoạn đã chọn ngắn hơn cả video
            if (frag.endMs - frag.startMs < frag.videoDurationMs - 1000) {
                // Trim options go before -i so they apply to the input. Example: a 60000 ms video
                // with selection 5000 to 20000 has 15000 < 59000 and is trimmed, while the full 0
                // to 60000 range is not.
                frag.commadArrayList.add("-ss");
                var args = frag.commadArrayList;
                // Locale.US keeps a dot as the decimal separator and %.1f rounds to one decimal,
                // so 12.34 is written as 12.3.
                var formatted = "" + String.format(Locale.US, "%.1f", new Object[]{startSec});
                args.add(formatted);
                frag.commadArrayList.add("-t");
                args = frag.commadArrayList;
                formatted = "" + String.format(Locale.US, "%.1f", new Object[]{durationSec});
                args.add(formatted);
            }
            frag.commadArrayList.add("-i");

            var commands = frag.commadArrayList;
            File input = fragment.inputFile;
            commands.add(input.getPath());
            frag.commadArrayList.add("-preset");
            frag.commadArrayList.add(frag.encodePreset);
            // The reverse video filter is always added; audio is reversed only under the condition
            // below.
            frag.commadArrayList.add("-vf");
            frag.commadArrayList.add("reverse");

            MediaUtils streamUtils = MediaUtils.instance;
            MediaInformation mediaInformation = frag.mediaInformation;
            if (mediaInformation == null) {
                throw null;
            }
            Object stream = streamUtils.getAudioStream(mediaInformation);

            StreamInformation audioStream = (stream instanceof StreamInformation) ? (StreamInformation) stream : null;

            // Audio is reversed only when the input has an audio stream and the fragment's
            // adEnabled flag is set.
            if (audioStream != null && frag.adEnabled) {
                frag.commadArrayList.add("-af");
                frag.commadArrayList.add("areverse");
            }
            frag.commadArrayList.add("-c:v");
            frag.commadArrayList.add("libx264");
            // AAC audio encoding, with -strict -2, is requested only when an audio stream exists;
            // otherwise no audio codec is given.
            if (audioStream != null) {
                frag.commadArrayList.add("-strict");

                frag.commadArrayList.add("-2");
                frag.commadArrayList.add("-c:a");
                frag.commadArrayList.add("aac");
            }
            commands = frag.commadArrayList;
            // The output path goes last, where FFmpeg expects the output file.
            commands.add(output.getPath());
            frag.convertPojo = new ConvertPojo();

            ConvertPojo pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            input = fragment.inputFile;
            if (input == null) {
                throw null;
            }
            pojo.sourceFilePath = input.getPath();
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            input = fragment.inputFile;
            if (input == null) {
                throw null;
            }
            pojo.title = input.getName();
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }

            // The base-name title replaces the full file name set just above.
            pojo.title = title;
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            pojo.renamefileName = output.getName();
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            // Duration is the selected span in milliseconds, not the whole video's length.
            long duration = fragment.diffMs;
            pojo.totalDuration = duration;
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            // Status 3 here; the converting screen stores the job as waiting (status 0).
            pojo.status = 3;
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            pojo.destinationFilePath = output.getAbsolutePath();
            String[] commandArray = new String[frag.commadArrayList.size()];
            Object[] converted = frag.commadArrayList.toArray(commandArray);

            commandArray = (String[]) converted;
            MediaUtils joinUtils = MediaUtils.instance;
            // The joined command string is what the pojo carries; a null join throws and ends the
            // click.
            String joinArray = joinUtils.joinArray(commandArray);
            if (joinArray == null) {
                throw null;
            }

            pojo = frag.convertPojo;
            pojo.commandString = joinArray;
            pojo = frag.convertPojo;

            pojo.progress = 0;
            Gson gson = new Gson();

            gson.toJson(frag.convertPojo);

            pojo = frag.convertPojo;

            gson.toJson(pojo);
            activity = fragment.getActivity();
            if (activity == null) {
                throw null;
            }
            pojo = fragment.convertPojo;
            if (pojo == null) {
                throw null;
            }
            ConvertingFragment.openConverting(activity, pojo);
            return;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
