package app.ui.listener;

import android.view.View;

import app.databinding2.BrowseBinding;

import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

public final class BrowseProxyClickListener implements View.OnClickListener {
    public final FragmentBrowse browseFragment;

    public BrowseProxyClickListener(FragmentBrowse browse) {
        this.browseFragment = browse;
    }

    @Override
    public void onClick(View view) {
        // Sends the click on to imgsearch. A null binding is caught and logged, so the click is
        // ignored.
        try {
            BrowseBinding binding = browseFragment.mbinding;
            binding.imgsearch.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}
