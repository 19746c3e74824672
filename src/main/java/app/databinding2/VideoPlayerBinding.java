/*
 * Abstract base for the video player screen's binding. Its constructor receives the screen's views
 * and the included ad layout's AdViewBinding in one fixed order and stores eighteen of them in
 * public final fields, registering the ad binding as contained when present. A subclass must pass
 * the views in exactly the parameter order, since many neighbouring parameters share the TextView
 * or RelativeLayout type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final TextView txtStart;
  public final TextView txtEnd;
  public final TextView txtTitle;
  public final TextView txtSubtitle;
  public final ImageView imgPlay;
  public final ImageView imgPrevious;
  public final ImageView imgNext;
  /**
   * Binding of the included ad layout rather than a View; the guarded registration in the
   * constructor lets it be null.
   */
  public final AdViewBinding adView;
  public final ConstraintLayout rootLayout;
  public final RelativeLayout rlPlayer;
  public final TextView txtLeft;
  public final TextView txtRight;
  public final TextView txtSize;
  public final TextView txtDuration;
  public final TextView txtBitrate;
  public final AppCompatSeekBar seekBar;
  public final Toolbar toolbar;
  public final VideoView videoView;
  /**
   * Twenty-four view arguments follow the first three; the five TextViews from txtLeft to
   * txtBitrate sit side by side, so a misplaced argument would compile and fill the wrong field.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView txtStart, TextView txtEnd, TextView txtTitle
      , TextView txtSubtitle, ImageView imageView, ImageView imgPlay, ImageView imgPrevious
      , ImageView imgNext, AdViewBinding adView, ConstraintLayout rootLayout
      , RelativeLayout rlControl, RelativeLayout banner
      , RelativeLayout layout, RelativeLayout rlPlayer, TextView txtLeft
      , TextView txtRight, TextView txtSize, TextView txtDuration
      , TextView txtBitrate, AppCompatSeekBar seekBar, Toolbar toolbar
      , TextView typeButtons, TextView videoList, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStart = txtStart;
    this.txtEnd = txtEnd;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.imgPlay = imgPlay;
    this.imgPrevious = imgPrevious;
    this.imgNext = imgNext;
    this.adView = adView;
    // the included binding keeps a reference to this containing binding
    if (adView != null) {
      setContainedBinding(adView);
    }
    this.rootLayout = rootLayout;
    this.rlPlayer = rlPlayer;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtSize = txtSize;
    this.txtDuration = txtDuration;
    this.txtBitrate = txtBitrate;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }
}
