package app.ui.merge.listener;

import android.media.MediaPlayer;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final FragmentMerge merge;

    public CompletionListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds to 0 when playback ends, and the next play seeks to startPos again. This is
        // skipped once ErrorListener has set isSeeking, which also covers the completion call that
        // follows an error.
        if (!this.merge.isSeeking) {
            HeaderContentBinding binding = this.merge.binding;
            if (binding != null) {
                binding.contentBinding.videoView.seekTo(0);
                this.merge.needsInitialSeek = true;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
