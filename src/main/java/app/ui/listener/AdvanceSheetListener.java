/*
 * Handles the buttons of the advanced audio bottom sheet on the video-to-audio screen. Confirm and
 * cancel only dismiss the sheet. Reset copies the sheet's current frequency, channel and volume
 * choices into the fragment's ConvertPojo and then dismisses it. Each value is read through the
 * sheet's binding, and a null binding throws a NullPointerException at that step.
 */
package app.ui.listener;

import android.widget.SeekBar;
import android.widget.Spinner;

import app.databinding2.AudioEditBindingBase;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

public final class AdvanceSheetListener implements BottomSheetFragmentAdvance.Listener {
    public final VideoToAudioFragment fragment;

    @Override
    public void onConfirm() {
        // Confirm writes nothing to the ConvertPojo, so values stored there earlier stay as they
        // were.
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance = this.fragment.getBottomSheetAdvance();
        bottomSheetFragmentAdvance.dismiss();
    }

    @Override
    public void onCancel() {
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance = this.fragment.getBottomSheetAdvance();
        bottomSheetFragmentAdvance.dismiss();
    }

    @Override
    public void onReset() {
        // Reset stores the currently selected entries, not fixed defaults: frequency from
        // typeSpinner, channel from sortSpinner and volume from seekBar.
        ConvertPojo convertPojo = this.fragment.getConvertPojo();
        // Appending the item to a StringBuilder that starts from "" turns it into its string form,
        // so an item 44100 becomes "44100" and a null item becomes "null".
        StringBuilder stringBuilder = new StringBuilder().append("");
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance = this.fragment.getBottomSheetAdvance();
        AudioEditBindingBase audioEditBindingBase = bottomSheetFragmentAdvance.binding;
        if (audioEditBindingBase == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        Spinner frequencySpinner = audioEditBindingBase.typeSpinner;
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance1 = this.fragment.getBottomSheetAdvance();
        AudioEditBindingBase audioEditBindingBase1 = bottomSheetFragmentAdvance1.binding;
        if (audioEditBindingBase1 == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        Spinner spinner = audioEditBindingBase1.typeSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "bottomSheetFragmentAdvance.mBinding!!.spnfreq");
        // The item at the selected position is the spinner's current choice; the same spinner is
        // looked up twice, once for the item and once for the position.
        convertPojo.advancefrequency = stringBuilder.append(frequencySpinner.getItemAtPosition(spinner.getSelectedItemPosition())).toString();
        ConvertPojo convertPojo1 = this.fragment.getConvertPojo();
        StringBuilder stringBuilder1 = new StringBuilder().append("");
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance2 = this.fragment.getBottomSheetAdvance();
        AudioEditBindingBase audioEditBindingBase2 = bottomSheetFragmentAdvance2.binding;
        if (audioEditBindingBase2 == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        Spinner channelSpinner = audioEditBindingBase2.sortSpinner;
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance3 = this.fragment.getBottomSheetAdvance();
        AudioEditBindingBase audioEditBindingBase3 = bottomSheetFragmentAdvance3.binding;
        if (audioEditBindingBase3 == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        Spinner spinner1 = audioEditBindingBase3.sortSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner1, "bottomSheetFragmentAdvance.mBinding!!.spnchannel");
        // The channel is stored as a string in the same way, from the item that sortSpinner has
        // selected.
        convertPojo1.advancechannel = stringBuilder1.append(channelSpinner.getItemAtPosition(spinner1.getSelectedItemPosition())).toString();
        ConvertPojo convertPojo2 = this.fragment.getConvertPojo();
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance4 = this.fragment.getBottomSheetAdvance();
        AudioEditBindingBase audioEditBindingBase4 = bottomSheetFragmentAdvance4.binding;
        if (audioEditBindingBase4 == null)
            kotlin.jvm.internal.Intrinsics.throwNpe();
        SeekBar seekBar = audioEditBindingBase4.seekBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar, "bottomSheetFragmentAdvan\u2026.mBinding!!.seekbarvolume");
        // Volume is stored as the raw SeekBar progress, an int between 0 and the bar's maximum.
        convertPojo2.advancevolume = seekBar.getProgress();
        BottomSheetFragmentAdvance bottomSheetFragmentAdvance6 = this.fragment.getBottomSheetAdvance();
        // The sheet is dismissed only after all three fields are written.
        bottomSheetFragmentAdvance6.dismiss();
    }

    public AdvanceSheetListener(VideoToAudioFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
