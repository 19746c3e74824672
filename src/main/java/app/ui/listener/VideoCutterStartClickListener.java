/*
 * Each click moves the cutter's start position once with moveStartPosition(true), the same call
 * the long-press repeat makes, then calls postSetup on the fragment.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

public final class VideoCutterStartClickListener implements View.OnClickListener {
  public final VideoCutterFragment fragment;

  public VideoCutterStartClickListener(VideoCutterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoCutterFragment cutter = this.fragment;
    cutter.moveStartPosition(true);
    VideoCutterFragment.postSetup(cutter);
  }
}
