/*
 * Applies the choices from the advanced reverse dialog to the reverse-video fragment. Confirm
 * turns adEnabled on with the ultrafast preset. Cancel reads the preset from the spinner and
 * adEnabled from the reverse-audio checkbox, and dismiss changes nothing.
 */
package app.ui.listener;

import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import app.databinding2.BaseReduceDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseDialogListener implements AdvanceDialog.Listener {
    public final Fragment_Reverse_Video video;

    public ReverseDialogListener(Fragment_Reverse_Video video) {
        this.video = video;
    }

    @Override
    public void onConfirm() {
        video.adEnabled = true;
        video.encodePreset = "ultrafast";
    }

    @Override
    public void onCancel() {
        BaseReduceDialogBinding binding = video.getAdcanceDialog().binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int position = binding.reduceSpinner.getSelectedItemPosition();
        // The spinner position indexes presetNames, so the two must stay in the same order. For
        // example, position 0 picks the first name, lowercased.
        String s = video.getAdcanceDialog().presetNames.get(position).toLowerCase();
        video.encodePreset = s;
        BaseReduceDialogBinding binding1 = video.getAdcanceDialog().binding;
        if (binding1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        video.adEnabled = binding1.reverseAudioCheck.isChecked();
    }

    @Override
    public void onDismiss() {

    }
}
