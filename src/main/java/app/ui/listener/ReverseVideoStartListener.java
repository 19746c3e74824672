/*
 * A single tap moves the end marker with adjustEndMarker(true), then refreshes through the static
 * postProgressUpdate, the same refresh the long-press timers use per tick.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoStartListener implements View.OnClickListener {
    public final Fragment_Reverse_Video fragment;

    public ReverseVideoStartListener(Fragment_Reverse_Video fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.adjustEndMarker(true);
        Fragment_Reverse_Video.postProgressUpdate(fragment);
    }
}
