/*
 * Maps a click to the video-cut sheet listener's cancel callback, and skips the call whenever the
 * sheet's listener field is still null when the click arrives.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

public final class VideoCutCallbackClickListener implements View.OnClickListener {
    public final BottomSheetFragmentVideoCut videoCutSheet;

    public VideoCutCallbackClickListener(BottomSheetFragmentVideoCut videoCutSheet) {
        this.videoCutSheet = videoCutSheet;
    }

    @Override
    public void onClick(View view) {
        if (videoCutSheet.listener != null) videoCutSheet.listener.onCancelClicked();
    }
}
