/*
 * Handles picks from the option popup menu. "Audio Only" navigates to the video-to-audio screen
 * with the input path and service type in a bundle. Any other item is applied directly, unless its
 * id is 1 or 2 and the service is locked, in which case a prompt is shown. Every branch returns
 * true, so the click is always reported as handled.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select;

public final class OptionMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Fragment_Option_Select fragment;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item == null)
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
        item.getItemId();
        // The match uses the visible title text, not the item id, so it works only while the menu
        // title is exactly "Audio Only".
        if (item.getTitle().equals("Audio Only")) {
            Bundle bundle;
            (bundle = new Bundle()).putString("path", this.fragment.inputPath);
            bundle.putInt("type", HomeActivity.serviceType);
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }

            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toVideoToAudioFragment, bundle, null);
            return true;
        } else {
            // Id 3 is always applied; id 1 is applied only when isServiceUnlocked() returns true,
            // otherwise showOptionPrompt(1) runs and selectedOption stays unchanged.
            if (item.getItemId() != 1 && item.getItemId() != 2 || this.fragment.isServiceUnlocked()) {
                // selectedOption is set before applySelection runs.
                this.fragment.selectedOption = item.getItemId();
                this.fragment.applySelection(Integer.valueOf(item.getItemId()));
            } else {
                this.fragment.showOptionPrompt(item.getItemId());
            }
            return true;
        }
    }

    public OptionMenuItemListener(Fragment_Option_Select fragment) {
        super();
        this.fragment = fragment;
    }
}
