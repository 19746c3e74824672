/*
 * Collects the views of a layout for choosing a time range in a video into public final fields: a
 * VideoView, a RangeSeekBarView, a TimeLineView, start and end time labels, frame and thumb
 * images, a progress bar and a toolbar. A subclass looks the views up and passes them in order.
 * The constructor copies them and links the nested AdViewBinding to this binding. RangeSeekBarView
 * and TimeLineView are app classes, so the views passed in must be of exactly those types.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public abstract class TrimLayoutBinding extends ViewDataBinding {
  public final ImageView imgLeft;

  public final ImageView imgRight;

  public final ImageView imgPlay;

  public final RelativeLayout layoutFrame;

  public final ImageView imgFrameStart;

  public final ImageView imgFrameEnd;

  public final ImageView imgThumbStart;

  public final ImageView imgThumbEnd;

  public final ProgressBar progressBar;

  public final RangeSeekBarView rangeSeekBar;

  /**
   * Holds the nested AdViewBinding passed as viewModel, stored as is. It may be null.
   */
  public final AdViewBinding mViewModel;

  public final RelativeLayout layoutTimeStart;

  public final RelativeLayout layoutTimeEnd;

  public final TimeLineView timeLine;

  public final Toolbar toolbar;

  public final TextView textTimeCurrent;

  public final TextView textTimeStart;

  public final TextView textDiff;

  public final TextView textTimeEnd;

  public final VideoView videoView;

  /**
   * Arguments must come in this exact order because many share a type. For example, imgLeft and
   * imgRight are both ImageView, so swapping them still compiles but puts the wrong view in each
   * field.
   */
  public TrimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, ImageView imgPlay, RelativeLayout layoutFrame,
      ImageView imgFrameStart, ImageView imgFrameEnd, ImageView imgThumbStart,
      ImageView imgThumbEnd, LinearLayout layoutRightControls, LinearLayout layoutLeftControls,
      ProgressBar progressBar, RangeSeekBarView rangeSeekBar, AdViewBinding viewModel,
      RelativeLayout layoutTimeStart, RelativeLayout layoutRightInfo, RelativeLayout layoutMainInfo,
      RelativeLayout layoutLeftInfo, RelativeLayout layoutTimeEnd, TimeLineView timeLine,
      Toolbar toolbar, TextView textTitle, TextView textTimeCurrent, TextView textTimeStart,
      TextView textDiff, TextView textTimeEnd, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgPlay = imgPlay;
    this.layoutFrame = layoutFrame;
    this.imgFrameStart = imgFrameStart;
    this.imgFrameEnd = imgFrameEnd;
    this.imgThumbStart = imgThumbStart;
    this.imgThumbEnd = imgThumbEnd;
    this.progressBar = progressBar;
    this.rangeSeekBar = rangeSeekBar;
    this.mViewModel = viewModel;
    // Links the included layout's binding back to this one.
    if (viewModel != null) {
      setContainedBinding(viewModel);
    }
    this.layoutTimeStart = layoutTimeStart;
    this.layoutTimeEnd = layoutTimeEnd;
    this.timeLine = timeLine;
    this.toolbar = toolbar;
    this.textTimeCurrent = textTimeCurrent;
    this.textTimeStart = textTimeStart;
    this.textDiff = textDiff;
    this.textTimeEnd = textTimeEnd;
    this.videoView = videoView;
  }
}
