/*
 * A long press starts a timer that waits minSegmentMs, then ticks every maxSegmentMs. On each
 * tick, while imgFrameStart is still pressed, it calls adjustEndMarker(true) and posts a progress
 * update. Once the handle is released the timer cancels itself.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.TrimLayoutBinding;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseVideoLongClickListener implements View.OnLongClickListener {
   public final Fragment_Reverse_Video video;
   public ReverseVideoLongClickListener(Fragment_Reverse_Video v){
    video = v;
   }
    @Override
    public final boolean onLongClick(View view) {
        // Each long press gets its own Timer and background thread, and the task's cancel ends
        // only that press's repeats.
        final Timer timer = new Timer();
        // Repeats the step while the handle stays pressed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                TrimLayoutBinding binding = video.mBinding;
                if(binding == null) {
                  Intrinsics.throwNpe();
                }

                if(binding.imgFrameStart.isPressed()) {
                    video.adjustEndMarker(true);
                  Fragment_Reverse_Video.postProgressUpdate(video);
                } else {
                  timer.cancel();
                }
            }
        }, video.minSegmentMs, video.maxSegmentMs);
        // Returning true consumes the long press, so no click is delivered for the same touch.
        return true;
    }
}
