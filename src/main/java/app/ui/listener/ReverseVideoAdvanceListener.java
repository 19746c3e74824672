/*
 * Opens the advance options dialog for reverse video. Each click creates a new AdvanceDialog and
 * stores it on the fragment. It passes "chkbox" as true only when the fragment's media information
 * has an audio stream, and "isrverse" as false. It then attaches a ReverseDialogListener for the
 * same fragment and shows the dialog with the fragment's child fragment manager.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.media.util.MediaUtils;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoAdvanceListener implements View.OnClickListener {

    public final Fragment_Reverse_Video fragment;

    public ReverseVideoAdvanceListener(Fragment_Reverse_Video fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adcanceDialog = new AdvanceDialog();
        Bundle extraBundle = new Bundle();

        MediaUtils mediaUtils = MediaUtils.instance;
        MediaInformation mediaInformation = fragment.mediaInformation;
        // Missing media information throws here, before any dialog is shown.
        if (mediaInformation == null) {
            throw null;
        }
        Object audioStream = mediaUtils.getAudioStream(mediaInformation);
        // getAudioStream returns an Object; a null or any non-StreamInformation value counts as no
        // audio, so the checkbox flag is false.
        StreamInformation audioStreamFilter = (audioStream instanceof StreamInformation) ? (StreamInformation) audioStream : null;

        boolean reverseEnabled = audioStreamFilter != null;
        extraBundle.putBoolean("chkbox", reverseEnabled);


        extraBundle.putBoolean("isrverse", false);
        fragment.adcanceDialog.setArguments(extraBundle);

        fragment.adcanceDialog.listener = new ReverseDialogListener(fragment);

        DialogFragment dialog = fragment.adcanceDialog;
        if (dialog == null) {
            throw null;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Fragment tagSource = fragment.adcanceDialog;
        if (tagSource == null) {
            throw null;
        }
        ((DialogFragment) dialog).show(fragmentManager, tagSource.getTag());
        return;
    }
}
