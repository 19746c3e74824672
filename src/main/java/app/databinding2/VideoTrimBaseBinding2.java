/*
 * Holds final references to a screen's views: a VideoView, a RangeSeekBarView, a TimeLineView,
 * play and save buttons, a progress bar, layouts and several text views. A subclass supplies them
 * once through the constructor. The constructor sends the first three arguments to ViewDataBinding
 * and stores the views after that. Each field is final and keeps the object passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public abstract class VideoTrimBaseBinding2 extends ViewDataBinding
{
	public final MaterialButton btnPlay;
	public final MaterialButton btnSave;
	public final ImageView imgThumb;
	public final RelativeLayout layoutPlayer;
	public final TextView txtCurrent;
	public final TextView txtDuration;
	public final TextView txtEnd;
	public final TextView txtStart;
	public final ProgressBar progressBar;
	public final RangeSeekBarView rangeSeekBarView;
	public final RelativeLayout layoutSeekBar;
	public final TimeLineView timeLineView;
	public final TextView txtTotal;
	public final TextView txtVolume;
	public final TextView txtprogress;
	public final TextView txttitlemain;
	public final VideoView videoView;
	/**
	 * Views arrive by position, and several runs share a type. btnPlay and btnSave are both
	 * MaterialButton, and txtCurrent, txtDuration, txtEnd and txtStart form a run of four
	 * TextViews. Swapping any two of them compiles and binds the wrong view.
	 */
	public VideoTrimBaseBinding2(final Object bindingComponent,
			final View rootView,
			final int objectFields,
			final MaterialButton btnPlay,
			final MaterialButton btnSave,
			final ImageView imgThumb,
			final RelativeLayout layoutPlayer,
			final LinearLayout llAllformats,
			final TextView txtCurrent,
			final TextView txtDuration,
			final TextView txtEnd,
			final TextView txtStart,
			final LinearLayout llSpeed,
			final LinearLayout llTotal,
			final ProgressBar progressBar,
			final RangeSeekBarView rangeSeekBarView,
			final RelativeLayout layoutSeekBar,
			final RelativeLayout viewhome,
			final RelativeLayout viewpager,
			final RelativeLayout viewpager2,
			final RelativeLayout viewview,
			final TimeLineView timeLineView,
			final TextView txtTotal,
			final TextView txtVolume,
			final TextView txtprogress,
			final TextView txttitlemain,
			final VideoView videoView)
	{
		// Runs before any field store; ViewDataBinding receives the component, root view and field
		// count as given.
		super(bindingComponent, rootView, objectFields);
		this.btnPlay = btnPlay;
		this.btnSave = btnSave;
		this.imgThumb = imgThumb;
		this.layoutPlayer = layoutPlayer;
		this.txtCurrent = txtCurrent;
		this.txtDuration = txtDuration;
		this.txtEnd = txtEnd;
		this.txtStart = txtStart;
		this.progressBar = progressBar;
		// rangeSeekBarView and timeLineView are the only arguments of their types, so type
		// checking alone keeps them in their slots.
		this.rangeSeekBarView = rangeSeekBarView;
		this.layoutSeekBar = layoutSeekBar;
		this.timeLineView = timeLineView;
		this.txtTotal = txtTotal;
		this.txtVolume = txtVolume;
		this.txtprogress = txtprogress;
		this.txttitlemain = txttitlemain;
		this.videoView = videoView;
	}
}
