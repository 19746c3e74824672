/*
 * Redirects a click to the sheet's radiofast button through performClick, so that button's own
 * click handling and check listeners run as if it were tapped.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

public final class VideoCutFirstClickListener implements View.OnClickListener {
    public final BottomSheetFragmentVideoCut videoCutSheet;

    public VideoCutFirstClickListener(BottomSheetFragmentVideoCut videoCutSheet) {
        this.videoCutSheet = videoCutSheet;
    }

    @Override
    public void onClick(View view) {
        videoCutSheet.binding.radiofast.performClick();
    }
}
