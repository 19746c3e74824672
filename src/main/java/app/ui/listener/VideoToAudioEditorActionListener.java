/*
 * Treats the keyboard's search or done action, or an Enter key press, in the video-to-audio editor
 * as a click on cardBasic, and leaves every other action unhandled.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding2.VideoEditorBinding;

import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioEditorActionListener implements TextView.OnEditorActionListener {
   public final VideoToAudioFragment fragment;

    public VideoToAudioEditorActionListener( VideoToAudioFragment videoToAudioFragment){
        fragment = videoToAudioFragment;
    }


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE; either goes straight to
        // the click.
        if(actionId != 3) {
            if(actionId != 6) {
                if(event == null) {
                  Intrinsics.throwNpe();
                }

                // Otherwise only a key-down (0) of KEYCODE_ENTER (66) counts. A null event throws
                // a NullPointerException through throwNpe, and any other event returns false so
                // the system handles it.
                if(event.getAction() != 0 || event.getKeyCode() != 66) {
                    return false;
                }
            }
        }

    VideoEditorBinding binding = fragment.binding;
    if(binding == null) {
          Intrinsics.throwNpe();
        }

        binding.cardBasic.performClick();
        return true;
    }

}
