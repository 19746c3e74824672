/*
 * Opens the audio-cut bottom sheet on each click. A new sheet is built and stored on the cutter
 * fragment. It is given the fragment's ConvertPojo and current type as its mode, wired to an
 * AudioCutterSheetListener for the same fragment, and shown through the activity's support
 * fragment manager.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutBottomSheetListener implements View.OnClickListener {

    public final AudioCutterFragment cutterFragment;


    public AudioCutBottomSheetListener(AudioCutterFragment fragment) {

        this.cutterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BottomSheetFragmentAudioCut bottomSheetFragment = new BottomSheetFragmentAudioCut();
        // Stored on the fragment first, because the dialog shown below is read back from this
        // field.
        cutterFragment.bottomSheetFragment = bottomSheetFragment;

        ConvertPojo convertPojo = cutterFragment.convertPojo;
        if (convertPojo == null) {
            throw null;
        }
        bottomSheetFragment.convertPojo = convertPojo;
        bottomSheetFragment.mode = cutterFragment.type;
        bottomSheetFragment.listener = new AudioCutterSheetListener(this.cutterFragment);
        DialogFragment dialog = cutterFragment.bottomSheetFragment;


        FragmentActivity activity = cutterFragment.getActivity();
        dialog.show(activity.getSupportFragmentManager(), bottomSheetFragment.getTag());
    }
}
