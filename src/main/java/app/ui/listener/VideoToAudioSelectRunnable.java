/*
 * Matches the spnFormatCodec spinner to the codec stored in the fragment's ConvertPojo. It finds
 * the codec's index in formatList and selects that row, or selects row 0 when no codec is set.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding2.VideoEditorBinding;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioSelectRunnable implements Runnable {
    public final VideoToAudioFragment fragment;

    public VideoToAudioSelectRunnable(VideoToAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int position = 0;
        // TextUtils.isEmpty is true for both null and empty codecs, which then take the else
        // branch and select row 0.
        if (!TextUtils.isEmpty(fragment.getConvertPojo().codec)) {
            int index = 0;
            // With an empty formatList the loop is skipped and the check below returns at once.
            int size = fragment.formatList.size();

            // Linear search for the first equal entry; e.g. formatList [mp3, aac, wav] with codec
            // aac stops at index 1.
            for(; index < size; ++index) {
                if (fragment.formatList.get(index).equals(fragment.getConvertPojo().codec)) {
                    position = index;
                    break;
                }
            }

            // No matching format: the spinner keeps its current selection
            if (index >= size) {
                return;
            }

            VideoEditorBinding videoEditorBinding = fragment.binding;
            if (videoEditorBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            videoEditorBinding.spnFormatCodec.setSelection(position);
        } else {
            VideoEditorBinding videoEditorBinding = fragment.binding;
            if (videoEditorBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            videoEditorBinding.spnFormatCodec.setSelection(position);
        }

    }
}
