/*
 * Lets the advance dialog's buttons set the slow-motion fragment's encoding options. Confirm
 * applies fixed values, while cancel reads the preset and the checkbox from the dialog's binding.
 * The dialog is fetched again through getAdvanceDialog on each access, so the binding must still
 * be non-null when cancel runs.
 */
package app.ui.listener;

import app.databinding2.BaseReduceDialogBinding;

import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Slow_Motion;

public final class AdvanceDialogListener implements AdvanceDialog.Listener {
    public final Fragment_Slow_Motion slowMotionFragment;

    @Override
    public void onConfirm() {
        // Confirm reads nothing from the dialog; it always sets isBusy to true and the preset to
        // "ultrafast".
        this.slowMotionFragment.isBusy = true;
        this.slowMotionFragment.encodePreset = "ultrafast";
    }

    @Override
    public void onCancel() {
        AdvanceDialog advanceDialog = this.slowMotionFragment.getAdvanceDialog();
        BaseReduceDialogBinding baseReduceDialogBinding = advanceDialog.binding;
        if (baseReduceDialogBinding == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        // The spinner position indexes presetNames, so the spinner's entries and that list must
        // line up; position 2 picks presetNames.get(2).
        int position = baseReduceDialogBinding.reduceSpinner.getSelectedItemPosition();
        advanceDialog = this.slowMotionFragment.getAdvanceDialog();
        Object presetName = advanceDialog.presetNames.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(presetName, "adcanceDialog.compress_array.get(position)");
        // The preset is stored lower-cased, so a name like "Medium" becomes "medium".
        String preset = ((String) presetName).toLowerCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) preset, "(this as java.lang.String).toLowerCase()");
        this.slowMotionFragment.encodePreset = preset;
        advanceDialog = this.slowMotionFragment.getAdvanceDialog();
        baseReduceDialogBinding = advanceDialog.binding;
        if (baseReduceDialogBinding == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        // isBusy takes the checked state of reverseAudioCheck, so an unchecked box gives false.
        this.slowMotionFragment.isBusy = baseReduceDialogBinding.reverseAudioCheck.isChecked();
    }

    @Override
    public void onDismiss() {
    }

    public AdvanceDialogListener(Fragment_Slow_Motion slowMotionFragment) {
        super();
        this.slowMotionFragment = slowMotionFragment;
    }
}
