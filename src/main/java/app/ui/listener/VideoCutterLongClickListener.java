/*
 * Timer-driven repeat for a long press in the video cutter. The first step runs after
 * longPressDelay ms and later ones every longPressInterval ms, each followed by postSetup to
 * refresh the screen. The timer stops itself on the first tick where the handle is no longer
 * pressed.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.FragmentVideoCutterBinding;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press handler that keeps calling moveEndPosition(false) while imgHandleLeft stays pressed.
 */
public final class VideoCutterLongClickListener implements View.OnLongClickListener {
   public final VideoCutterFragment fragment;

   public VideoCutterLongClickListener(VideoCutterFragment videoCutterFragment){
    this.fragment = videoCutterFragment;
   }

    @Override
    public final boolean onLongClick(View view) {
        // A fresh Timer, with its own background thread, for each long press; the cancel inside
        // the task ends only this press's repeats.
        final Timer timer = new Timer();
        // Repeats the step while the handle stays pressed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                FragmentVideoCutterBinding binding = fragment.binding;
                if(binding == null) {
                  Intrinsics.throwNpe();
                }

                if(binding.imgHandleLeft.isPressed()) {
                  fragment.moveEndPosition(false);
                  VideoCutterFragment.postSetup(fragment);
                } else {
                  timer.cancel();
                }
            }
        }, fragment.longPressDelay, fragment.longPressInterval);
        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        return true;
    }
}
