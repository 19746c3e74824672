/*
 * Applies a rename typed into a dialog. It closes the dialog, trims the input and renames the
 * row's file inside its own folder with the adapter's extension appended. It then has the media
 * scanner rescan the old and new paths and stores the new absolute path in the row. A failed or
 * refused rename shows an error toast and leaves the row unchanged.
 */
package app.convert.adapter;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;

import app.media.util.MediaUtils;

import com.selsavel.videomp3.R;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public final class RenameClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText editText;
    public final File file;
    public final int position;
    public final ConvertListAdapter adapter;
    public RenameClickListener(ConvertListAdapter adapter, AlertDialog alertDialog, EditText editText, File file, int i) {
        super();
        this.adapter = adapter;
        this.dialog = alertDialog;
        this.editText = editText;
        this.file = file;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {


        try {

            // The dialog closes before any check, so it is gone even when the rename fails or
            // throws.
            this.dialog.dismiss();
            String renameFileName = this.editText.getText().toString();
            int length = renameFileName.length() - 1;
            boolean startFound = false;
            int startIndex = 0;
            int endIndex = length;
            // trim leading and trailing whitespace
            for (; startIndex <= endIndex; ) {
                // Any char at or below code 32 (space and control characters) counts as
                // whitespace, the same rule as String.trim; e.g. "  song " ends with startIndex 2
                // and endIndex 5, giving "song".
                boolean be = (renameFileName.charAt(startFound ? endIndex : startIndex) - 32 <= 0);
                if (startFound) {
                    if (be) {
                        --endIndex;
                    }
                    else {
                        break;
                    }
                }
                else if (be) {
                    ++startIndex;
                }
                else {
                    startFound = true;
                }
            }

            // Empty or all-whitespace input trims to an empty name, so the new file would be named
            // by the extension alone.
            final File newFile = new File(this.file.getParent(), renameFileName.subSequence(startIndex, endIndex + 1).toString() + this.adapter.extension);

            File from = this.file;

            // renameTo reports failure by returning false, not by throwing. Any false here shows
            // the error toast and leaves the stored path unchanged.
            // A name another file already has is refused the same way, as renameTo would replace
            // that file.
            if (from.getParentFile().exists() && from.exists() && !newFile.exists() && from.renameTo(newFile)) {
                // A non-zero quality selects the audio MIME type and AudioScanListener; zero
                // selects video and VideoScanListener.
                if (adapter.modelList.get(position).quality != 0) {
                    // The old path is scanned with no callback; only the scan of the new path
                    // triggers storageTask.
                    MediaScannerConnection.scanFile(this.adapter.getMContext(), new String[]{this.file.getPath()}, new String[]{"audio/*"}, null);
                    MediaScannerConnection.scanFile(this.adapter.getMContext(), new String[]{newFile.getPath()}, new String[]{"audio/*"}, new AudioScanListener());

                }
                else {
                    MediaScannerConnection.scanFile(this.adapter.getMContext(), new String[]{this.file.getPath()}, new String[]{"video/*"}, null);
                    MediaScannerConnection.scanFile(this.adapter.getMContext(), new String[]{newFile.getPath()}, new String[]{"video/*"}, new VideoScanListener());
                }

                adapter.modelList.get(position).path = newFile.getAbsolutePath();
                this.adapter.notifyDataSetChanged();
                return;
            }
            else {
                MediaUtils.instance.showToast(this.adapter.getMContext(), this.adapter.getMContext().getString(R.string.labl_wrong));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
