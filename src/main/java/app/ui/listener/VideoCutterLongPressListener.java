/*
 * On a long press, starts a Timer that first fires after longPressDelay and then every
 * longPressInterval. Each tick checks whether the imgEnd view is still pressed. If it is, the tick
 * calls moveStartPosition(true) and then postSetup; if not, it cancels the timer and the repeat
 * ends.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import java.util.Timer;
import java.util.TimerTask;

import app.databinding2.FragmentVideoCutterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCutterLongPressListener implements View.OnLongClickListener {
  public final VideoCutterFragment fragment;

  public VideoCutterLongPressListener(VideoCutterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View view) {
    final Timer timer = new Timer();
    // Repeats the step while the handle stays pressed, then stops the timer
    TimerTask timerTask = new TimerTask() {
      @Override
      public void run() {
        // The tick runs on the Timer's own thread, not the main thread.
        FragmentVideoCutterBinding binding = VideoCutterLongPressListener.this.fragment.binding;
        if(binding
           == null) {
          Intrinsics.throwNpe();
          throw null;
        } else {
          if(binding.imgEnd.isPressed()) {
            VideoCutterLongPressListener.this.fragment.moveStartPosition(true);
            VideoCutterFragment.postSetup(VideoCutterLongPressListener.this.fragment);
          } else {
            timer.cancel();
          }
        }
      }
    };
    VideoCutterFragment cutter = this.fragment;
    // A new Timer on each long press, and each one ends itself once the handle is released.
    timer.schedule(timerTask, cutter.longPressDelay, cutter.longPressInterval);
    // Returning true consumes the long press.
    return true;
  }
}
