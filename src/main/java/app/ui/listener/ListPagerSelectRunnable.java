/*
 * Moves the list pager to the fragment's saved pagerPosition without animation, then registers a
 * callback that writes each newly selected page back to pagerPosition. Each run registers a new
 * callback, so running it twice leaves two callbacks registered.
 */
package app.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.videomp3.view.ui.fragment.ListFileFragment;

public final class ListPagerSelectRunnable implements Runnable {
    public final ViewPager2 pager;
    public final ListFileFragment fragment;

    @Override
    public final void run() {
        ListFileFragment listFragment = this.fragment;
        String message = listFragment.logTag;
        int position = listFragment.pagerPosition;
        if (message == null)
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "message");
        this.pager.setCurrentItem(this.fragment.pagerPosition, false);
        ViewPager2 pager = this.pager;
        ViewPager2.OnPageChangeCallback callback = (new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (fragment.logTag == null)
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "message");
                ListFileFragment listFragment = fragment;
                listFragment.pagerPosition = position;
                // pagerPosition is stored before updateDeleteCheck runs for the new page.
                listFragment.updateDeleteCheck(position);
            }
        });
        pager.registerOnPageChangeCallback(callback);
    }

    public ListPagerSelectRunnable(ListFileFragment fragment, ViewPager2 pager) {
        super();
        this.fragment = fragment;
        this.pager = pager;
    }
}
