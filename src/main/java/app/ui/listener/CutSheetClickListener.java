/*
 * Opens the video-cut bottom sheet. Each click builds a new BottomSheetFragmentVideoCut and stores
 * it on the cutter fragment. It gives the sheet the fragment's convertPojo and a
 * CutBottomSheetListener, then shows it through the activity's support fragment manager.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CutSheetClickListener implements View.OnClickListener {
  public final VideoCutterFragment fragment;

  public CutSheetClickListener(VideoCutterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoCutterFragment cutter = this.fragment;
    if(cutter == null) {
      throw null;
    }
    BottomSheetFragmentVideoCut sheet = new BottomSheetFragmentVideoCut();
    // The sheet is stored on the fragment before it is shown, and each click replaces the sheet
    // from the previous click.
    cutter.bottomSheetFragment = sheet;
    ConvertPojo convertPojo = cutter.convertPojo;
    // convertPojo must be set on the fragment before the click; otherwise an
    // uninitialized-property exception is thrown and no sheet is shown.
    if(convertPojo == null) {
      Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
      throw null;
    }
    sheet.video = convertPojo;
    sheet.listener = new CutBottomSheetListener(cutter);
    DialogFragment dialog = cutter.bottomSheetFragment;
    if(dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
      throw null;
    }
    FragmentActivity activity = cutter.getActivity();
    FragmentManager manager;
    if(activity == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      // The activity's manager is used here rather than the fragment's child manager, so the sheet
      // is attached at activity level.
      manager = activity.getSupportFragmentManager();
      Fragment tagged = cutter.bottomSheetFragment;
      if(tagged == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
        throw null;
      } else {
        // The tag is read from the new sheet itself, which has not been added yet, so getTag()
        // gives null here.
        dialog.show(manager, tagged.getTag());
      }
    }
  }
}
