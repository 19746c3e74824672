/*
 * Receives a position and a filter string, and reloads the first merge step's videos through
 * FragmentMergeStep1.loadVideoModel with that filter. The position is not used.
 */
package app.ui.merge.listener;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FolderSelectListener implements SingleExecuteCallback {
    public final FragmentMergeStep1 fragment;

    public FolderSelectListener(FragmentMergeStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(int position, String filter) {
        FragmentMergeStep1 fragmentMergeStep1 = fragment;
        // A null filter throws before any loading starts.
        if (filter == null) {
            Intrinsics.throwNpe();
        }
        FragmentMergeStep1.loadVideoModel(fragmentMergeStep1, filter);
    }
}
