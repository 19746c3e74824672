/*
 * Restores the video detail pager to the fragment's saved initialTab without animation, then
 * writes each later page selection back into initialTab so the next restore reopens that tab.
 */
package app.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

public final class VideoDetailPagerInitRunnable implements Runnable {
    public final VideoDetailFragment videoDetailFragment;
    public final ViewPager2 pager;

    public VideoDetailPagerInitRunnable(VideoDetailFragment videoDetailFragment, ViewPager2 pager) {
        this.videoDetailFragment = videoDetailFragment;
        this.pager = pager;
    }

    @Override
    public final void run() {
        // The jump happens before registration, so this restore is not reported to the callback.
        pager.setCurrentItem(videoDetailFragment.initialTab, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                videoDetailFragment.initialTab = position;
            }
        });
    }
}
