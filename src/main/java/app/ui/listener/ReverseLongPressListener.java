/*
 * Repeats an end-marker step while the start thumb stays pressed after a long click. A Timer calls
 * adjustEndMarker(false) and posts a progress update on each tick, waiting minSegmentMs before the
 * first tick and maxSegmentMs between the rest. It cancels itself on the first tick that finds the
 * thumb released.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.TrimLayoutBinding;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseLongPressListener implements View.OnLongClickListener {
    public final Fragment_Reverse_Video video;

    public ReverseLongPressListener(Fragment_Reverse_Video video) {
        this.video = video;
    }

    @Override
    public boolean onLongClick(View v) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                TrimLayoutBinding binding = video.mBinding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (binding.imgThumbStart.isPressed()) {
                    video.adjustEndMarker(false);
                    Fragment_Reverse_Video.postProgressUpdate(video);
                } else {
                    timer.cancel();
                }
            }
        }, video.minSegmentMs, video.maxSegmentMs);
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
