/*
 * A single tap makes one adjustStartMarker(false) step, the step ReverseVideoLongStopListener
 * repeats per tick, then refreshes through the static postProgressUpdate.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoStopListener implements View.OnClickListener {
    public final Fragment_Reverse_Video fragment;

    public ReverseVideoStopListener(Fragment_Reverse_Video fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.adjustStartMarker(false);
        Fragment_Reverse_Video.postProgressUpdate(fragment);
    }
}
