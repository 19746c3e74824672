/*
 * Reads the sheet's widgets in a fixed order: the name, then the format and codec, then the
 * bitrate, then the volume. Each value is written straight into the sheet's convertPojo, and
 * onSave is then called with that same object. Because the item is changed in place, the sheet's
 * convertPojo keeps the new values whatever the listener does with them. When the sheet has no
 * listener, nothing is read or written.
 */
package app.ui.dialog.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;

import app.databinding2.ConvertBaseBinding;
import kotlin.text.StringsKt;

/**
 * Copies the name, format, codec, bitrate and volume chosen in the sheet into its item and hands it on.
 */
public final class AudioCutSaveClick implements View.OnClickListener {
    public final BottomSheetFragmentAudioCut sheet;

    public AudioCutSaveClick(BottomSheetFragmentAudioCut bottomSheetFragmentAudioCut) {
        this.sheet = bottomSheetFragmentAudioCut;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            ConvertBaseBinding binding;
            BottomSheetFragmentAudioCut.AudioCutListener audioCutListener;
            ConvertPojo convertPojo = this.sheet.convertPojo;
            // Starts from the current renamefileName, so a blank name field keeps the old name.
            // For example, "  song  " is stored as "song", while "   " trims to empty and is
            // ignored.
            String targetName = convertPojo.renamefileName;
            binding = this.sheet.binding;
            if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.edtname.getText())).toString())) {
                binding = this.sheet.binding;
                targetName = StringsKt.trim(String.valueOf(binding.edtname.getText())).toString();
            }
            convertPojo = this.sheet.convertPojo;
            convertPojo.renamefileName = targetName;
            binding = this.sheet.binding;
            // At position 0, codec and formate keep their earlier values. Any other position
            // copies the selected codec spinner item and the selected format item as strings.
            if (binding.spnformat.getSelectedItemPosition() > 0) {
                convertPojo = this.sheet.convertPojo;
                StringBuilder stringBuilder = new StringBuilder().append("");
                binding = this.sheet.binding;
                Spinner spnFormatCodec = binding.spnformatcodec;
                convertPojo.codec = stringBuilder.append(spnFormatCodec.getItemAtPosition(spnFormatCodec.getSelectedItemPosition())).toString();
                convertPojo = this.sheet.convertPojo;
                StringBuilder stringBuilder2 = new StringBuilder().append("");
                binding = this.sheet.binding;
                Spinner spnFmt = binding.spnformat;
                convertPojo.formate = stringBuilder2.append(spnFmt.getItemAtPosition(spnFmt.getSelectedItemPosition())).toString();
            }
            binding = this.sheet.binding;
            // Bitrate position 0 stores an empty string instead of keeping the old value, unlike
            // the format branch, so picking the first entry always clears bitrate.
            if (binding.spnbitrate.getSelectedItemPosition() == 0) {
                convertPojo = this.sheet.convertPojo;
                convertPojo.bitrate = "";
            } else {
                convertPojo = this.sheet.convertPojo;
                StringBuilder stringBuilder3 = new StringBuilder().append("");
                binding = this.sheet.binding;
                Spinner spnBitrate = binding.spnbitrate;
                convertPojo.bitrate = stringBuilder3.append(spnBitrate.getItemAtPosition(spnBitrate.getSelectedItemPosition())).toString();
            }
            ConvertPojo targetPojo = this.sheet.convertPojo;
            binding = this.sheet.binding;
            // Stores the seek bar's progress as an int with no scaling; for example, 80 stays 80.
            targetPojo.advancevolume = binding.seekbarvolume.getProgress();
            audioCutListener = this.sheet.listener;
            ConvertPojo savedPojo = this.sheet.convertPojo;
            audioCutListener.onSave(savedPojo);
        }
    }
}
