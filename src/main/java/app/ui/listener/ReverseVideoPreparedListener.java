/*
 * When the reverse-video player is prepared, shows imgLeft and stores the video's duration in the
 * fragment, then 300 ms later seeks to startMs unless the user is seeking at that moment.
 */
package app.ui.listener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Fragment_Reverse_Video reverseVideoFragment;

    public ReverseVideoPreparedListener(Fragment_Reverse_Video reverseVideoFragment) {
        this.reverseVideoFragment = reverseVideoFragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        reverseVideoFragment.mBinding.imgLeft.setVisibility(View.VISIBLE);
        reverseVideoFragment.videoDurationMs = reverseVideoFragment.mBinding.videoView.getDuration();

        // new Handler() binds to the looper of the thread running onPrepared; userSeeking is read
        // when the delay ends, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!reverseVideoFragment.userSeeking) {
                    reverseVideoFragment.mBinding.videoView.seekTo(reverseVideoFragment.startMs);
                }
            }
        }, 300L);
    }
}
