/*
 * For any error codes, sets isSeeking, which makes the other listeners skip their seek, pause and
 * rewind calls; returning false leaves the error unhandled by this listener.
 */
package app.ui.merge.listener;

import android.media.MediaPlayer;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final FragmentMerge merge;

    public ErrorListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.merge.isSeeking = true;
        return false;
    }
}
