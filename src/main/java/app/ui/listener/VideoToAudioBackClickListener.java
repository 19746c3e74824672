/*
 * Finishes the video-to-audio setup screen, and both branches first run prepareConvertPojo to fill
 * the job. With isReturn, the job is posted on the default EventBus as a ConvertPojoWrapper and
 * the activity goes back. Otherwise ConvertingFragment is opened with the fragment's ConvertPojo.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import org.greenrobot.eventbus.EventBus;

import app.video.convert.model.ConvertPojoWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioBackClickListener implements View.OnClickListener {
  public final VideoToAudioFragment fragment;

  public VideoToAudioBackClickListener(VideoToAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoToAudioFragment audioFragment = this.fragment;
    boolean isReturn = audioFragment.isReturn;
    if(isReturn){
      if(isReturn) {
        // prepareConvertPojo must run before the post so that the event carries the filled job.
        audioFragment.prepareConvertPojo();
        EventBus eventBus = EventBus.getDefault();
        ConvertPojo convertPojo = audioFragment.convertPojo;
        // An uninitialised convertPojo throws before anything is posted or any navigation happens.
        if(convertPojo == null) {
          Intrinsics.throwUninitializedPropertyAccessException("convertPojo");
          throw null;
        }

        eventBus.post(new ConvertPojoWrapper(convertPojo));
      }

      ComponentActivity activity = audioFragment.getActivity();
      if(activity == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        activity.onBackPressed();
      }
    }else{
      // Here the prepared job is read back through getConvertPojo and passed to the converting
      // screen.
      audioFragment.prepareConvertPojo();
      FragmentActivity activity = this.fragment.getActivity();
      if(activity == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        ConvertingFragment.openConverting(activity, this.fragment.getConvertPojo());
      }
    }
  }
}
