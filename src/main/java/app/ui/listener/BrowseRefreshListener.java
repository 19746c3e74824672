/*
 * Opens the video list fragment's file picker when tapped. Any exception, such as an unavailable
 * child fragment, is printed and ignored, so the tap then does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment;

public final class BrowseRefreshListener implements View.OnClickListener {
    public final FragmentBrowse fragment;

    public BrowseRefreshListener(FragmentBrowse fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            VideoListFragment videoListFragment = fragment.getVideoListFragment();
            videoListFragment.openFilePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
