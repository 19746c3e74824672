/*
 * Opens the edit-tag bottom sheet for video-to-audio conversion. It reads the selected output
 * format from the format spinner and creates a BottomSheetFragmentEditTag. The sheet gets the
 * fragment's convertPojo, that format as its file extension and a VideoToAudioEditTagListener. It
 * is then shown through the fragment's child fragment manager.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import app.databinding2.VideoEditorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditTagClickListener implements View.OnClickListener {
  public final VideoToAudioFragment fragment;

  public EditTagClickListener(VideoToAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoToAudioFragment audioFragment = this.fragment;
    if(audioFragment == null) {
      throw null;
    } else {
      audioFragment.editTagSheet = new BottomSheetFragmentEditTag();
      StringBuilder builder = new StringBuilder("");
      VideoEditorBinding binding = audioFragment.binding;
      // A null binding throws before the sheet is given any data.
      if(binding
         == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Spinner spinner = binding.spnFormat;
        // Appending the spinner item to an empty StringBuilder gives its string form. An item
        // "mp3" gives "mp3", and a null item gives the text "null".
        String format = builder.append(spinner.getItemAtPosition(spinner.getSelectedItemPosition())).toString();
        BottomSheetFragmentEditTag sheet = audioFragment.editTagSheet;
        if(sheet
           == null) {
          Intrinsics.throwNpe();
          throw null;
        } else {
          ConvertPojo convertPojo = audioFragment.convertPojo;
          // An uninitialised convertPojo throws here, after the sheet has been created but before
          // it is shown.
          if(convertPojo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
            throw null;
          } else {
            Intrinsics.checkParameterIsNotNull(format, "format");
            sheet.convertPojo = convertPojo;
            sheet.fileExtension = format;
            sheet.listener = new VideoToAudioEditTagListener(audioFragment);
            DialogFragment dialog = audioFragment.editTagSheet;
            if(dialog
               == null) {
              Intrinsics.throwNpe();
              throw null;
            } else {
              // The child fragment manager ties the sheet to this fragment rather than to the
              // activity.
              FragmentManager manager = audioFragment.getChildFragmentManager();
              Fragment tagged = audioFragment.editTagSheet;
              if(tagged
                 == null) {
                Intrinsics.throwNpe();
                throw null;
              } else {
                dialog.show(manager, tagged.getTag());
              }
            }
          }
        }
      }
    }
  }
}
