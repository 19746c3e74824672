/*
 * A tap calls moveStartHandle(true) and then FragmentMerge.postOnMain on the fragment;
 * StartSeekLongClickListener repeats this pair while txtDuration stays pressed.
 */
package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

public final class StartSeekClickListener implements View.OnClickListener {
    public final FragmentMerge merge;

    public StartSeekClickListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onClick(View view) {
        this.merge.moveStartHandle(true);
        FragmentMerge.postOnMain(this.merge);
    }
}
