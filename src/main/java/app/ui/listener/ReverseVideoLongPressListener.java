/*
 * Repeats a start-marker adjustment while a button is held. Each long press starts a Timer whose
 * task calls adjustStartMarker(true) and postProgressUpdate on Fragment_Reverse_Video while
 * imgFrameEnd reports pressed. The timer is cancelled on the first tick that finds it released.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.TrimLayoutBinding;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class ReverseVideoLongPressListener implements View.OnLongClickListener {
    public final Fragment_Reverse_Video fragment;

    public ReverseVideoLongPressListener(Fragment_Reverse_Video fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each long press gets its own Timer and background thread, ended only by cancel.
        final Timer t = new Timer();
        
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                TrimLayoutBinding layoutBinding = fragment.mBinding;
                if (layoutBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if(layoutBinding.imgFrameEnd.isPressed()) {
                    fragment.adjustStartMarker(true);
                    Fragment_Reverse_Video.postProgressUpdate(fragment);
                    return;
                }
                t.cancel();
            }
        };
        
        // The first tick comes after minSegmentMs ms and then every maxSegmentMs ms; both are read
        // once, at press time.
        t.schedule(task, fragment.minSegmentMs, fragment.maxSegmentMs);

        // Returning true consumes the long press, so no click follows on release.
        return true;
    }
}
