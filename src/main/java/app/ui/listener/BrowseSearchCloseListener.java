/*
 * Closes the browse screen's search bar. setFilterMode runs on the video list first, then rlsearch
 * is hidden with GONE if it is visible. Errors are printed and swallowed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RelativeLayout;

import app.databinding2.BrowseBinding;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseSearchCloseListener implements View.OnClickListener {
    public final FragmentBrowse fragment;

    public BrowseSearchCloseListener(FragmentBrowse fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // This runs before the binding check, so it takes effect even when mbinding is null
            // and the NullPointerException below is caught.
            fragment.getVideoListFragment().setFilterMode();

            BrowseBinding browseBinding = fragment.mbinding;
            if (browseBinding != null) {
                RelativeLayout rlSearch = browseBinding.rlsearch;
                Intrinsics.checkExpressionValueIsNotNull(rlSearch, "mbinding!!.rlsearch");
                if (rlSearch.getVisibility() == View.VISIBLE) {
                    browseBinding = fragment.mbinding;
                    if (browseBinding != null) {
                        rlSearch = browseBinding.rlsearch;
                        Intrinsics.checkExpressionValueIsNotNull(rlSearch, "mbinding!!.rlsearch");
                        // GONE also frees the bar's layout space; a bar that is already hidden is
                        // left untouched.
                        rlSearch.setVisibility(View.GONE);
                        return;
                    }

                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
