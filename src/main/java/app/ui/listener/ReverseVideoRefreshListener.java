/*
 * On click, adjusts the reverse-video fragment's start marker with the flag true, then posts a
 * progress update for that fragment.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoRefreshListener implements View.OnClickListener {

    public final Fragment_Reverse_Video video;

    public ReverseVideoRefreshListener(Fragment_Reverse_Video fragment) {

        video = fragment;
    }

    @Override
    public void onClick(View view) {
        video.adjustStartMarker(true);
        Fragment_Reverse_Video.postProgressUpdate(video);
    }
}
