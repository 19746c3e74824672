/*
 * Sets the titles of the two tabs on the browse screen for a TabLayoutMediator. Tab 0 is labelled
 * from the global media type in HomeActivity, tab 1 always shows the browse label, and any other
 * position keeps the text it already had.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final FragmentBrowse browse;

    public BrowseTabConfigurator(FragmentBrowse browse) {
        this.browse = browse;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int v) {
        // A null tab fails here with the Kotlin null-parameter error rather than later in setText.
        if (tab == null) {
            Intrinsics.checkNotNullParameter(null, "tab");
            throw null;
        }
        switch (v) {
            case 0:
                TabLayout.Tab tab_orLabelList = tab;
                // value is 1 only when mediaType is 0. For example, mediaType 0 gives the Video
                // label, and any other mediaType, such as 1, gives the Audio label.
                int value = (HomeActivity.mediaType == 0 ? 1 : 0);
                FragmentBrowse fragmentBrowse = this.browse;
                int titleOrLabelId = (value != 0 ? R.string.labl_Video : R.string.labl_Audio);
                String string = fragmentBrowse.getString(titleOrLabelId);
                tab_orLabelList.setText(string);
                return;

            case 1:
                TabLayout.Tab tab_orLabelList1 = tab;
                String string1 = browse.getString(R.string.labl_browse);
                tab_orLabelList1.setText(string1);
                return;

            default:
                return;
        }

    }
}
