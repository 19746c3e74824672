/*
 * Connects a view's tap to VideoCutterFragment. The held fragment is the only state, and the
 * static postSetup takes that fragment as its argument.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

public final class VideoCutterStopListener implements View.OnClickListener {
    public final VideoCutterFragment fragment;

    public VideoCutterStopListener(VideoCutterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One tap makes a single moveEndPosition(false) step, then calls postSetup.
     */
    @Override
    public void onClick(View v) {
        fragment.moveEndPosition(false);
        VideoCutterFragment.postSetup(fragment);
    }
}
