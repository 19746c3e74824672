/*
 * Takes the result of a SingleExecuteCallback and passes resultPath to
 * FragmentMerge.replaceVideoInfo; statusCode is never checked, and a null path throws
 * NullPointerException before that call.
 */
package app.ui.merge.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import kotlin.jvm.internal.Intrinsics;

public final class MergeLoadCallback implements SingleExecuteCallback {
    public final FragmentMerge merge;

    public MergeLoadCallback(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void apply(int statusCode, String resultPath) {
        if (resultPath == null) {
            Intrinsics.throwNpe();
        }
        FragmentMerge.replaceVideoInfo(this.merge, resultPath);
    }
}
