/*
 * When the callback fires, hands the slow-motion fragment and its current file path to the static
 * loadDuration.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Slow_Motion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the fragment's file path to loadDuration; code and output are ignored.
 */
public final class SlowMotionCallback implements SingleExecuteCallback {
    public final Fragment_Slow_Motion fragment;
    public SlowMotionCallback(Fragment_Slow_Motion slow_motion){
        this.fragment = slow_motion;
    }

    @Override
    public void apply(int code, String output) {
        Fragment_Slow_Motion slowMotion = fragment;
        // A null output makes throwNpe raise a NullPointerException here, so loadDuration is then
        // not reached.
        if(output == null) {
          Intrinsics.throwNpe();
        }

        Fragment_Slow_Motion.loadDuration(slowMotion, slowMotion.getFilePath());
    }



}
