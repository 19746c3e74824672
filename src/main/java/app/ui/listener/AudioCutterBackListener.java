/*
 * Sends a click on to the host activity's back handling by calling onBackPressed on the fragment's
 * current activity. If the fragment has no activity at that moment, the click throws instead of
 * doing nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCutterBackListener implements View.OnClickListener {
    public final AudioCutterFragment fragment;

    @Override
    public void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public AudioCutterBackListener(AudioCutterFragment audioCutterFragment) {
        this.fragment = audioCutterFragment;
    }
}
