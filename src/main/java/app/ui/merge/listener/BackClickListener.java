/*
 * Sends a tap to the hosting activity's onBackPressed; when the fragment has no activity,
 * getActivity returns null and Intrinsics.throwNpe throws NullPointerException, so the throw null
 * after it never runs.
 */
package app.ui.merge.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final FragmentMerge merge;

    public BackClickListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onClick(View view) {
        ComponentActivity activity = this.merge.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
