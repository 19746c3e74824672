/*
 * Rebuilds the format spinner through populateFormatSpinner whenever any item of the watched
 * spinner is selected, whatever its position. Clearing the selection does nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

public final class VideoToAudioSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final VideoToAudioFragment fragment;

    public VideoToAudioSpinnerListener(VideoToAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        fragment.populateFormatSpinner();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
