/*
 * On each tap calls moveEndHandle(false) and then FragmentMerge.postOnMain with the fragment, the
 * same pair that EndTrimLongClickListener repeats during a long press.
 */
package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

public final class EndTrimClickListener implements View.OnClickListener {
    public final FragmentMerge merge;

    public EndTrimClickListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onClick(View view) {
        this.merge.moveEndHandle(false);
        FragmentMerge.postOnMain(this.merge);
    }
}
