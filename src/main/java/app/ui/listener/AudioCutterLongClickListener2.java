/*
 * Starts a repeating step on a long press in the audio cutter. A timer waits minCutLength ms, then
 * runs every cutStepLength ms. On each tick, while llminusend is still pressed, it nudges the end
 * marker and refreshes the screen through postSetup. On the first tick after release the timer
 * cancels itself.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.AudioCutterBinding;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCutterLongClickListener2 implements View.OnLongClickListener {
    public final AudioCutterFragment fragment;

   public AudioCutterLongClickListener2(AudioCutterFragment fragment){
       this.fragment = fragment;
   }
    @Override
    public final boolean onLongClick(View view) {
        // Each long press gets its own Timer with its own background thread, so the cancel inside
        // the task stops only this press's repeats.
        final Timer timer = new Timer();
        // Repeats the step while the button stays pressed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                AudioCutterBinding binding = fragment.mBinding;
                if(binding == null) {
                  Intrinsics.throwNpe();
                }

                if(binding.llminusend.isPressed()) {
                  fragment.nudgeEnd(true);
                  AudioCutterFragment.postSetup(fragment);
                } else {
                  timer.cancel();
                }
            }
        }, fragment.minCutLength, fragment.cutStepLength);
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // touch.
        return true;
    }

}
