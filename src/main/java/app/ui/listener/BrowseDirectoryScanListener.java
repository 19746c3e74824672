/*
 * Handles picks from a directory browser, using only the first selected path. A non-empty existing
 * regular file is registered with the media scanner and opened in the browse fragment; otherwise a
 * not-supported toast appears. When the global mediaType is not 0, the extension decides between
 * audio mode (mediaType 1, serviceType 7) and video mode (mediaType 0, serviceType 1); when it is
 * 0 the file is scanned as video and mediaType is left unchanged. Path changes become the toolbar
 * subtitle.
 */
package app.ui.listener;

import android.media.MediaScannerConnection;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.utility.getdirectory.DirectoryFragment;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import app.media.util.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BrowseDirectoryScanListener implements DirectoryFragment.DirectoryListener {
    public final FragmentBrowse browseFragment;

    public BrowseDirectoryScanListener(FragmentBrowse browseFragment) {
        this.browseFragment = browseFragment;
    }

    @Override
    public void onFilesSelected(DirectoryFragment directoryFragment, ArrayList<String> files) {
        try {
            List<String> audioExtensions = Arrays.asList(MediaUtils.AUDIO_EXTENSIONS);
            // The extension keeps its dot, e.g. "/sdcard/a.MP3" gives ".MP3", and the contains
            // match is case-sensitive; a path with no dot makes substring throw, which ends in the
            // catch.
            String substring = files.get(0).substring(files.get(0).lastIndexOf("."));
            File file = new File(files.get(0));
            if (file.length() != 0L && file.isFile() && file.exists()) {
                if (HomeActivity.mediaType != 0) {
                    // Switch to audio or video mode depending on the file extension
                    if (audioExtensions.contains(substring)) {
                        MediaScannerConnection.scanFile(browseFragment.activity, new String[]{file.getPath()}, new String[]{"audio/*"}, null);
                        if (HomeActivity.mediaType != 1) {
                            HomeActivity.mediaType = 1;
                            HomeActivity.serviceType = 7;
                        }
                        browseFragment.openFile(file.getPath());
                    } else {
                        MediaScannerConnection.scanFile(browseFragment.activity, new String[]{file.getPath()}, new String[]{"video/*"}, null);
                        if (HomeActivity.mediaType != 0) {
                            HomeActivity.mediaType = 0;
                            HomeActivity.serviceType = 1;
                        }
                        browseFragment.openFile(file.getPath());
                    }
                } else {
                    MediaScannerConnection.scanFile(browseFragment.activity, new String[]{file.getPath()}, new String[]{"video/*"}, null);
                    browseFragment.openFile(file.getPath());
                }
            } else {
                MediaUtils.instance.showToast(browseFragment.activity, browseFragment.getResources().getString(R.string.labl_audio_not_support));
            }
        } catch (Exception exception) {
            // Any failure here, including an empty list, is only printed to the log; the user gets
            // no message.
            exception.printStackTrace();
        }
    }

    @Override
    public void onPathChanged(String path) {
        browseFragment.mbinding.toolbar.setSubtitle(path);
    }
}
