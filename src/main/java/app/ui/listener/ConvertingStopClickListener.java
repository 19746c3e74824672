/*
 * Handles the stop button on the converting screen. If the job has finished, it only asks the
 * fragment to go back; otherwise it shows a two-button confirmation dialog. Confirming marks the
 * fragment's errorShown, sets the job status to 2 and deletes the destination file. It then runs a
 * ConvertTask on the io scheduler and hands the result to a ConvertObserver on the main thread.
 * The other button only cancels the dialog through StopDialogCancelListener.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;

import app.media.util.DialogUtils;
import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ConvertingStopClickListener implements View.OnClickListener {
  public final ConvertingFragment fragment;

  public ConvertingStopClickListener(ConvertingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ConvertingFragment converting = this.fragment;
    if(converting.finished) {
      converting.onBackRequested();
    } else {
      DialogUtils dialogUtils = DialogUtils.INSTANCE;
      FragmentActivity activity = converting.getActivity();
      // A detached fragment has no activity, and the click then throws without showing any dialog.
      if(activity == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        String title = this.fragment.getString(R.string.labl_stop);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.labl_stop)");
        String message = this.fragment.getString(R.string.labl_stop_confirmation);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.labl_stop_confirmation)");
        dialogUtils.showTwoButtonDialog(activity, title, message, new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int whichButton) {
            dialog.cancel();
            ConvertingFragment stopped = ConvertingStopClickListener.this.fragment;
            // errorShown and status 2 are set before the file is deleted and the task is
            // scheduled, so both are already in place when ConvertTask runs.
            stopped.errorShown = true;
            stopped.getConvertPojo().status = 2;

            // Remove the partly written output
            try {
              MediaUtils.instance.deleteFile(new File(ConvertingStopClickListener.this.fragment.getConvertPojo().destinationFilePath));
            } catch (Exception ex) {
              // A failed delete is only logged, and the stop still goes on to schedule the task.
              ex.printStackTrace();
            }

            ConvertingFragment owner = ConvertingStopClickListener.this.fragment;
            ConvertPojo taskModel = owner.getConvertPojo();
            if (owner == null)
              throw null;
            Intrinsics.checkParameterIsNotNull(taskModel, "taskModel");
            // ConvertTask for this fragment and its convertPojo runs through the h.a chain, and
            // ConvertObserver receives the outcome.
            Observable.fromCallable(new ConvertTask(owner, taskModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConvertObserver(owner));
          }
        }, StopDialogCancelListener.INSTANCE);
      }
    }
  }
}
