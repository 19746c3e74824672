/*
 * Repeats a start-marker nudge in the other direction while a button is held. Each Timer tick
 * calls nudgeStart(false) and postSetup on the shared AudioCutterFragment while llplusstart
 * reports pressed, and the timer is cancelled on the first tick that finds it released.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.AudioCutterBinding;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class AudioCutterLongStopListener implements View.OnLongClickListener {
    public final AudioCutterFragment fragment;

    public AudioCutterLongStopListener(AudioCutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // A new Timer, with its own thread, is made per long press and lives until cancel.
        final Timer _timer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AudioCutterBinding audioCutterBinding = fragment.mBinding;
                if (audioCutterBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if(audioCutterBinding.llplusstart.isPressed()) {
                    fragment.nudgeStart(false);
                    AudioCutterFragment.postSetup(fragment);
                    // Returning here keeps the timer running; the first tick after release falls
                    // through to cancel.
                    return;
                }
                _timer.cancel();
            }
        };
        // The first tick comes after minCutLength ms and then every cutStepLength ms; returning
        // true consumes the long press.
        _timer.schedule(task, fragment.minCutLength, fragment.cutStepLength);

        return true;
    }
}
