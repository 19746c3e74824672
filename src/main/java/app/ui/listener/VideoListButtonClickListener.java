/*
 * Passes a click on to the list screen's filter button by calling performClick on fabFilter. That
 * button's own click handler then runs as if it had been tapped directly. If the fragment's
 * binding is null, the click throws.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.VideoListScreenBaseBinding;

import com.selsavel.videomp3.view.ui.fragment.VideoListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListButtonClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    @Override
    public void onClick(View view) {
        VideoListScreenBaseBinding binding = this.fragment.mbinding;
        if (binding != null) {
            binding.fabFilter.performClick();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public VideoListButtonClickListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }
}
