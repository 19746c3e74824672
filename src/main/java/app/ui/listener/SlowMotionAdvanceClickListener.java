/*
 * Opens the advanced-settings dialog for the slow-motion screen. A new AdvanceDialog is stored on
 * the fragment and given arguments: "chkbox" says whether the media has an audio stream, and
 * "isrverse" is false. The dialog is then wired to an AdvanceDialogListener and shown through the
 * fragment's child fragment manager.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Slow_Motion;

import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SlowMotionAdvanceClickListener implements View.OnClickListener {
  public final Fragment_Slow_Motion fragment;

  public SlowMotionAdvanceClickListener(Fragment_Slow_Motion fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Fragment_Slow_Motion slowMotion = this.fragment;
    
    if(slowMotion == null) {
      throw null;
    } else {
      // Each click replaces advanceDialog with a fresh instance, so arguments are always set on a
      // dialog that has not been added yet.
      slowMotion.advanceDialog = new AdvanceDialog();
      Bundle args = new Bundle();
      MediaUtils mediaUtils = MediaUtils.instance;
      // mediaInformation must already be loaded when the button is clicked, since it is the only
      // input to the chkbox flag.
      MediaInformation mediaInformation = slowMotion.mediaInformation;
      if(mediaInformation
         == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Object audioStream = mediaUtils.getAudioStream(mediaInformation);
        StreamInformation stream = null;
        if(audioStream instanceof StreamInformation) {
          stream = (StreamInformation) audioStream;
        }

        // "chkbox" is true only when getAudioStream returns an StreamInformation; any other result, or
        // null, gives false. A null mediaInformation throws before this point.
        if(stream == null) {
          args.putBoolean("chkbox", false);
        } else {
          args.putBoolean("chkbox", true);
        }

        // This listener never asks for reverse; isrverse is always false.
        args.putBoolean("isrverse", false);
        Fragment argumentTarget = slowMotion.advanceDialog;
        if(argumentTarget == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adcanceDialog");
          throw null;
        } else {
          // Arguments are set before show because a fragment's arguments cannot be replaced once
          // it has been added.
          argumentTarget.setArguments(args);
          AdvanceDialog dialog = slowMotion.advanceDialog;
          if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adcanceDialog");
            throw null;
          } else {
            // The listener is attached before show, so it is in place when the dialog starts.
            dialog.listener = new AdvanceDialogListener(slowMotion);
            DialogFragment shown = slowMotion.advanceDialog;
            if(shown == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adcanceDialog");
              throw null;
            } else {
              FragmentManager manager = slowMotion.getChildFragmentManager();
              Fragment tagged = slowMotion.advanceDialog;
              if(tagged == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adcanceDialog");
                throw null;
              } else {
                shown.show(manager, tagged.getTag());
              }
            }
          }
        }
      }
    }
  }


}
