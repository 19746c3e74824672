/*
 * Restores the browse fragment's pager to its saved currentPage without animation, then keeps
 * currentPage in step with page selections. Page 0 shows the more and search icons, plus the
 * multi-select icon when enabled; any other page hides all three and closes the first page's open
 * mode, checking the pending filter FAB, then the count view, then the search bar, so at most one
 * of them is closed per switch.
 */
package app.ui.listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

public final class BrowsePagerInitRunnable implements Runnable {
    public final FragmentBrowse browseFragment;
    public final ViewPager2 pager;

    public BrowsePagerInitRunnable(FragmentBrowse browseFragment, ViewPager2 pager) {
        this.browseFragment = browseFragment;
        this.pager = pager;
    }

    @Override
    public final void run() {
        // The jump happens before the callback is registered, so this restore is not reported
        // through it.
        pager.setCurrentItem(browseFragment.currentPage, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                browseFragment.currentPage = position;
                if (position == 0) {
                    browseFragment.mbinding.imgmore.setVisibility(View.VISIBLE);
                    browseFragment.mbinding.imgsearch.setVisibility(View.VISIBLE);
                    if (browseFragment.isMultiSelectEnabled()) {
                        browseFragment.mbinding.imgMulti.setVisibility(View.VISIBLE);
                    }
                } else {
                    browseFragment.mbinding.imgmore.setVisibility(View.GONE);
                    browseFragment.mbinding.imgsearch.setVisibility(View.GONE);
                    browseFragment.mbinding.imgMulti.setVisibility(View.GONE);
                    // Leaving the first page closes whatever mode is open there
                    if (browseFragment.getVideoListFragment().fabPending) {
                        browseFragment.getVideoListFragment()
                                .mbinding.fabFilter.performClick();
                    } else if (browseFragment.mbinding.txtcount.getVisibility() == View.VISIBLE) {
                        browseFragment.getVideoListFragment().setFilterMode();
                    } else if (browseFragment.mbinding.rlsearch.getVisibility() == View.VISIBLE) {
                        browseFragment.mbinding.imgsearch.performClick();
                    }
                }
            }
        });
    }
}
