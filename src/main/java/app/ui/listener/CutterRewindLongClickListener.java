/*
 * Repeats the step with a java.util.Timer: the first tick comes after longPressDelay and each
 * later one after longPressInterval milliseconds. Every tick runs on the timer's own thread, and
 * the task cancels its timer on the first tick that finds the button released, without taking a
 * step on that tick.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.FragmentVideoCutterBinding;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Long-press handler that repeats moveStartPosition(false) and postSetup for as long as
 * imgHandleRight stays pressed.
 */
public final class CutterRewindLongClickListener implements View.OnLongClickListener {
    public final VideoCutterFragment fragment;

    @Override
    public boolean onLongClick(View v) {
        // Each long press creates a new Timer, and that timer stops only when its own task cancels
        // it.
        Timer timer = new Timer();

        // Repeats the marker step for as long as the button stays pressed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                FragmentVideoCutterBinding videoTrimBaseBinding = fragment.binding;
                if (videoTrimBaseBinding == null)
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                if (videoTrimBaseBinding.imgHandleRight.isPressed()) {
                    fragment.moveStartPosition(false);
                    VideoCutterFragment.postSetup(fragment);
                } else {
                    timer.cancel();
                }
            }
        }, this.fragment.longPressDelay, this.fragment.longPressInterval);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for the same press.
        return true;
    }

    public CutterRewindLongClickListener(VideoCutterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
