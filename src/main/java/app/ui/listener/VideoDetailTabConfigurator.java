/*
 * Names the three tabs of the video detail screen. Position 0 gets the overview string, and
 * positions 1 and 2 take whatever strings the two shared Ref holders contain when the tab is
 * configured. Any other position is left unchanged.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VideoDetailTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final VideoDetailFragment fragment;
    /**
     * The holders are read at configure time, so titles assigned to them after this object is
     * built still appear.
     */
    public final Ref.ObjectRef firstTitle;
    public final Ref.ObjectRef secondTitle;

    public VideoDetailTabConfigurator(VideoDetailFragment fragment, Ref.ObjectRef firstTitle, Ref.ObjectRef secondTitle) {
        this.fragment = fragment;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int v) {
        if (tab == null) {
            Intrinsics.checkNotNullParameter(null, "tab");
            throw null;
        }
        String string = null;

        switch (v) {
            case 0:
                string = fragment.getString(R.string.overview);
                break;

            case 1:
                Ref.ObjectRef ref_ObjectRefFirstTitle = this.firstTitle;
                // The element is cast to String, so anything else stored there fails with a
                // ClassCastException.
                string = (String) ref_ObjectRefFirstTitle.element;
                break;

            case 2:
                Ref.ObjectRef secondTitle = this.secondTitle;
                string = (String) secondTitle.element;
                break;

            default:
                return;
        }
        tab.setText(string);

    }
}
