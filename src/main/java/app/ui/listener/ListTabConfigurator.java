/*
 * Names the tabs for a TabLayoutMediator. Position 0 gets the my-video label and position 1 the
 * my-audio label, both from string resources. The switch has no other cases, so a tab at any other
 * position is left without text.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.ListFileFragment;

public final class ListTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ListFileFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (tab == null) {
            // checkNotNullParameter is called with null, so a null tab always throws before the
            // switch.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "tab");
        }

        switch(position) {
            case 0:
                tab.setText(this.fragment.getString(R.string.labl_myVideo));
                break;
            case 1:
                tab.setText(this.fragment.getString(R.string.labl_myAudio));
                break;
        }
    }

    public ListTabConfigurator(ListFileFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
