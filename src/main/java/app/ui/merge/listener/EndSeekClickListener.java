/*
 * On each tap calls moveStartHandle(false) on the fragment and then passes the fragment to
 * FragmentMerge.postOnMain; the tapped view itself is not used.
 */
package app.ui.merge.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

public final class EndSeekClickListener implements View.OnClickListener {
    public final FragmentMerge merge;

    public EndSeekClickListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onClick(View view) {
        this.merge.moveStartHandle(false);
        FragmentMerge.postOnMain(this.merge);
    }
}
