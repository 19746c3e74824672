/*
 * A single click moves the reverse-video end marker by one step with adjustEndMarker(false) and
 * posts a progress update. The long-press listener calls the same method with true, repeatedly.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoClickListener implements View.OnClickListener {
    public final Fragment_Reverse_Video video;

      public ReverseVideoClickListener(Fragment_Reverse_Video video){
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        video.adjustEndMarker(false);
        Fragment_Reverse_Video.postProgressUpdate(video);
    }

}
