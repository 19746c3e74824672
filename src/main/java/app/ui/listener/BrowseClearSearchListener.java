/*
 * Empties the browse fragment's search text field on click. A null binding throws a
 * NullPointerException before the text is touched, so the click fails rather than doing nothing.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.BrowseBinding;

import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

public final class BrowseClearSearchListener implements View.OnClickListener {

    public final FragmentBrowse browseFragment;


    public BrowseClearSearchListener(FragmentBrowse browse) {

        browseFragment = browse;
    }

    @Override
    public void onClick(View view) {
        BrowseBinding binding = this.browseFragment.mbinding;
        if (binding == null) {
            throw null;
        }

        binding.edttextsearch.setText("");
    }
}
