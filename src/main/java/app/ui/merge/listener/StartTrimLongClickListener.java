/*
 * A long press starts a java.util.Timer whose task, first after merge.minSeekMs and then every
 * merge.maxSeekMs, calls moveEndHandle(true) and FragmentMerge.postOnMain while the binding's
 * txtCurrent view is pressed, running on the Timer's own thread rather than the UI thread.
 */
package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class StartTrimLongClickListener implements View.OnLongClickListener {
    public final FragmentMerge merge;

    public StartTrimLongClickListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public boolean onLongClick(View view) {
        Timer timer = new Timer();
        // repeats the step while the button stays pressed
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        HeaderContentBinding binding = StartTrimLongClickListener.this.merge.binding;
                        if (binding != null) {
                            // Pressed state is sampled per tick: with a delay of 400 and a period
                            // of 100, releasing 650 ms after onLongClick gives steps at 400, 500
                            // and 600 ms, and the tick at 700 cancels.
                            if (binding.contentBinding.txtCurrent.isPressed()) {
                                StartTrimLongClickListener.this.merge.moveEndHandle(true);
                                FragmentMerge.postOnMain(StartTrimLongClickListener.this.merge);
                                return;
                            }
                            timer.cancel();
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                },
                this.merge.minSeekMs,
                this.merge.maxSeekMs);
        // Returning true consumes the long press, so no tap follows on release.
        return true;
    }
}
