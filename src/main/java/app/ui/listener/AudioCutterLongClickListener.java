/*
 * Repeats an end-point nudge on the audio cutter for as long as its hold button stays down. A long
 * click starts a Timer. The timer's task first runs after minCutLength ms and then every
 * cutStepLength ms. Each run calls nudgeEnd(false) and then postSetup on the fragment. Once
 * llplusend is no longer pressed, the task cancels the timer.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.AudioCutterBinding;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class AudioCutterLongClickListener implements View.OnLongClickListener {
    public final AudioCutterFragment fragment;

    @Override
    public boolean onLongClick(View v) {
        // Each long click makes its own Timer, which lives until its task sees the button
        // released. The task runs on the timer's background thread, not on the UI thread.
        Timer timer = new Timer();
        // Keeps nudging while the hold button stays pressed, then stops the timer.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AudioCutterBinding binding = AudioCutterLongClickListener.this.fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (binding.llplusend.isPressed()) {
                    AudioCutterLongClickListener.this.fragment.nudgeEnd(false);
                    AudioCutterFragment.postSetup(AudioCutterLongClickListener.this.fragment);
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, this.fragment.minCutLength, this.fragment.cutStepLength);
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }

    public AudioCutterLongClickListener(AudioCutterFragment audioCutterFragment) {
        this.fragment = audioCutterFragment;
    }
}
