/*
 * Forwards the theme screen's back button to the hosting activity's onBackPressed, so it acts like
 * the system back key. When the fragment is detached, getActivity returns null and a
 * NullPointerException is thrown.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selsavel.videomp3.view.ui.fragment.ThemeSelectorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectorBackListener implements View.OnClickListener {
    public final ThemeSelectorFragment fragment;

    public ThemeSelectorBackListener(ThemeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity.onBackPressed();
    }
}
