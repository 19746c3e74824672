package app.ui.dialog.listeners;

import android.text.TextUtils;
import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

import kotlin.text.StringsKt;

public final class VideoCutConfirmClick implements View.OnClickListener {
    public final BottomSheetFragmentVideoCut sheet;

    public VideoCutConfirmClick(BottomSheetFragmentVideoCut sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            // Falls back to the video's own name when the processed text of edtname is empty. The
            // field is read and passed through StringsKt.trim twice.
            String videoName = this.sheet.video.renamefileName;
            String targetName = videoName;
            if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(this.sheet.binding.edtname.getText())).toString())) {
                targetName = StringsKt.trim(String.valueOf(this.sheet.binding.edtname.getText())).toString();
            }
            BottomSheetFragmentVideoCut.CutListener listener = this.sheet.listener;
            // The second argument is whether radiofast is checked. Without a listener the click
            // does nothing.
            listener.onCutConfirmed(targetName, this.sheet.binding.radiofast.isChecked());
        }
    }
}
