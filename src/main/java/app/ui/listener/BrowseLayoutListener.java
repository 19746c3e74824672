/*
 * Waits for a layout pass of the browse screen in which the list fragment's binding and root view
 * both exist. It then unregisters itself from rootLayout's view tree observer. When
 * HomeActivity.serviceType is 6, it also sets the list's dropdown label to the recent-audio
 * string. If the browse binding is missing at that point, the listener throws rather than waiting
 * for a later pass.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;

import app.databinding2.BrowseBinding;
import app.databinding2.VideoListScreenBaseBinding;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FragmentBrowse browse;

    @Override
    public void onGlobalLayout() {
        // Passes that come before the list fragment's binding and its root view exist are ignored.
        // The listener stays registered and tries again on a later layout.
        if (this.browse.getVideoListFragment().mbinding != null) {
            VideoListScreenBaseBinding listBinding = this.browse.getVideoListFragment().mbinding;
            if (listBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (listBinding.getRoot() != null) {
                BrowseBinding browseBinding = this.browse.mbinding;
                if (browseBinding != null) {
                    // Only needs to run once the list layout exists.
                    browseBinding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    VideoListFragment videoListFragment = this.browse.getVideoListFragment();
                    BrowseBinding browseBinding2 = this.browse.mbinding;
                    if (browseBinding2 != null) {
                        browseBinding2.rootLayout.getHeight();
                        // videoListFragment was fetched before this check. A null result throws
                        // here, before serviceType is looked at.
                        if (videoListFragment == null) {
                            throw null;
                        }
                        // The dropdown text is replaced only when serviceType equals 6. For any
                        // other value, the list keeps the label it already shows.
                        if (HomeActivity.serviceType == 6) {
                            VideoListScreenBaseBinding listBinding2 = this.browse.getVideoListFragment().mbinding;
                            if (listBinding2 != null) {
                                listBinding2.dropdownText.setText(this.browse.getString(R.string.labl_recent_audio));
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    /**
     * Keeps the browse fragment whose bindings are read again on each layout pass. The listener
     * removes itself by passing this, so the instance removed is the one that was registered.
     */
    public BrowseLayoutListener(FragmentBrowse fragmentBrowse) {
        this.browse = fragmentBrowse;
    }
}
