/*
 * A null message throws a NullPointerException before applyMediaInfo is called. Otherwise the
 * message text is ignored, because the path comes from the fragment's getInputPath and not from
 * the callback arguments.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

/**
 * Callback that passes the fragment's input path on to Fragment_Reverse_Video.applyMediaInfo. The
 * progress argument is not used.
 */
public final class ReverseVideoPickListener implements SingleExecuteCallback {
    public final Fragment_Reverse_Video reverseFragment;

    @Override
    public void apply(int progress, String message) {
        Fragment_Reverse_Video fragment = this.reverseFragment;
        if (message == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        Fragment_Reverse_Video.applyMediaInfo(fragment, fragment.getInputPath());
    }

    public ReverseVideoPickListener(Fragment_Reverse_Video reverseFragment) {
        super();
        this.reverseFragment = reverseFragment;
    }
}
