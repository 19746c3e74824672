/*
 * Opens the advanced-settings bottom sheet for video-to-audio conversion. Each click creates a
 * BottomSheetFragmentAdvance and stores it as the fragment's bottomSheetAdvance. It hands the
 * sheet the fragment's convertPojo and an AdvanceSheetListener, then shows it through the child
 * fragment manager.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToAudioAdvanceClickListener implements View.OnClickListener {
  public final VideoToAudioFragment fragment;

  public ToAudioAdvanceClickListener(VideoToAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoToAudioFragment audioFragment = this.fragment;
    if(audioFragment == null) {
      throw null;
    } else {
      BottomSheetFragmentAdvance advance = new BottomSheetFragmentAdvance();
      audioFragment.bottomSheetAdvance = advance;
      ConvertPojo convertPojo = audioFragment.convertPojo;
      // convertPojo must be initialised before the click. Otherwise an uninitialized-property
      // exception is thrown after the new sheet is stored but before it is shown.
      if(convertPojo == null) {
        Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
        throw null;
      } else {
        advance.convertData = convertPojo;
        advance.listener = new AdvanceSheetListener(audioFragment);
        DialogFragment dialog = audioFragment.bottomSheetAdvance;
        if(dialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragmentAdvance");
          throw null;
        } else {
          // The child fragment manager ties the sheet's lifetime to this fragment.
          FragmentManager manager = audioFragment.getChildFragmentManager();
          Fragment tagged = audioFragment.bottomSheetAdvance;
          if(tagged == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragmentAdvance");
            throw null;
          } else {
            dialog.show(manager, tagged.getTag());
          }
        }
      }
    }
  }
}
