/*
 * A single click makes one step and refresh with no timer; holding the button repeats the same
 * step through the long-click listener.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

/**
 * Single-tap counterpart of CutterForwardLongClickListener. It makes one moveEndPosition(true)
 * step, followed by postSetup.
 */
public final class CutterStartClickListener implements View.OnClickListener {
    public final VideoCutterFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.moveEndPosition(true);
        VideoCutterFragment.postSetup(this.fragment);
    }

    public CutterStartClickListener(VideoCutterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
