/*
 * Adapts the selected-videos adapter's item callbacks to the selected-video sheet's listener: an
 * item click becomes onItemClicked and the item action becomes onItemRemoveClicked, with the same
 * view and position passed through.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentSelectedVideo;

import app.convert.adapter.SelectedVideosAdapter;

public final class SelectedVideoItemListener implements SelectedVideosAdapter.SelectedVideoListener {
    public final BottomSheetFragmentSelectedVideo selectedVideoSheet;

    public SelectedVideoItemListener(BottomSheetFragmentSelectedVideo selectedVideoSheet) {
        this.selectedVideoSheet = selectedVideoSheet;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (selectedVideoSheet.listener != null) {
            // The null view is only rejected when a listener exists; with no listener the call is
            // ignored whatever the view.
            if (view == null) throw new NullPointerException();
            selectedVideoSheet.listener.onItemClicked(view, position);
        }
    }

    @Override
    public void onItemAction(View view, int position) {
        if (selectedVideoSheet.listener != null) {
            if (view == null) throw new NullPointerException();
            selectedVideoSheet.listener.onItemRemoveClicked(view, position);
        }
    }
}
