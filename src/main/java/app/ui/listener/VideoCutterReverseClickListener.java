/*
 * Each click moves the cutter's start position once with moveStartPosition(false), then calls
 * postSetup on the same fragment so the setup follows the move.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

public final class VideoCutterReverseClickListener implements View.OnClickListener {
  public final VideoCutterFragment fragment;

  public VideoCutterReverseClickListener(VideoCutterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VideoCutterFragment cutter = this.fragment;
    cutter.moveStartPosition(false);
    VideoCutterFragment.postSetup(cutter);
  }
}
