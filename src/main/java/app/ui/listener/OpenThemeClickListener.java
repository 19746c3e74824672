/*
 * Opens the theme selector from the settings screen. It asks the navigation controller of the
 * activity's nav_host_fragment to follow the toThemeSelectorFragment action.
 */
package app.ui.listener;

import android.view.View;

import androidx.navigation.Navigation;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenThemeClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public OpenThemeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View click) {
        androidx.fragment.app.FragmentActivity fragmentActivity = fragment.getActivity();
        // If the fragment is detached and has no activity, the click throws a NullPointerException
        // instead of navigating.
        if (fragmentActivity != null) {
            Navigation.findNavController(fragmentActivity, R.id.nav_host_fragment).navigate(R.id.toThemeSelectorFragment, null, null);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
