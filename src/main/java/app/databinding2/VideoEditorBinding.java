/*
 * Holds the views of a layout that nests a separate binding. The constructor receives thirty-six
 * arguments after the component, root and local field count, and keeps twenty of them as public
 * final fields. It also links the nested AdViewBinding to this binding as its container. The
 * argument order is what ties each mapped view to its field, so VideoEditorBindingImpl must pass
 * its slots in exactly this sequence.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VideoEditorBinding extends ViewDataBinding{

    public final CardView cardBasic;
    public final TextView completeTime;
    public final AppCompatEditText edtName;
    public final ImageView imgCutter;
    public final ImageView imgEdit;
    public final ImageView playPauseButton;
    /**
     * This is the nested binding for the included layout, not a plain view; the subclass forwards
     * invalidation, the pending check and execution to it.
     */
    public final AdViewBinding adView;
    public final RelativeLayout rlAdvance;

    public final RelativeLayout rlVideoView;
    public final RelativeLayout rlEditTag;
    /**
     * Filled from the argument named rlHome, which the subclass supplies from slot 0, the layout
     * root.
     */
    public final RelativeLayout rlMainView;
    public final TextView runningTime;
    public final AppCompatSeekBar seekBar;
    public final AppCompatSpinner spnBitrate;
    public final AppCompatSpinner spnFormat;
    public final AppCompatSpinner spnFormatCodec;
    public final Toolbar toolbar;
    public final MaterialButton btnConvert;
    public final TextView txtName;
    public final VideoView videoView;

    public VideoEditorBinding(Object bindingComponent, View root, int localFieldCount, CardView cardBasic, CardView cardAudio, CardView cardAdvance,
                              TextView completeTime, AppCompatEditText edtName, ImageView imgAdvance, ImageView imgAudio, ImageView imgBasic,
                              ImageView imgCutter, ImageView imgEdit, LinearLayout llBitrate, LinearLayout llFormat, LinearLayout llFormatCodec,
                              ImageView playPauseButton, AdViewBinding adContainerView, RelativeLayout rlAdvance, RelativeLayout rlHome,
                              RelativeLayout rlDetailView, RelativeLayout rlEditTag, RelativeLayout rlVideoView, TextView runningTime,
                              AppCompatSeekBar seekBar, AppCompatSpinner spnBitrate, AppCompatSpinner spnFormat, AppCompatSpinner spnFormatCodec,
                              Toolbar toolbar, TextView txtAdvance, TextView txtAdvanceTag, TextView txtAudio, TextView txtBasic, MaterialButton btnConvert,
                              TextView txtEditTag, TextView txtName, TextView txtPlusAdvance, TextView txtPlusTag, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);

        this.cardBasic = cardBasic;
        this.completeTime = completeTime;
        this.edtName = edtName;
        this.imgCutter = imgCutter;
        this.imgEdit = imgEdit;
        this.playPauseButton = playPauseButton;
        this.adView = adContainerView;

        // Skipped when no nested binding was passed. Otherwise setContainedBinding makes this
        // binding the parent, so the child's rebind requests are routed through this one instead
        // of being scheduled on their own.
        if (adContainerView != null) {
            setContainedBinding(adContainerView);
        }

        this.rlAdvance = rlAdvance;
        this.rlVideoView = rlVideoView;
        this.rlMainView = rlHome;
        this.rlEditTag = rlEditTag;
        this.runningTime = runningTime;
        this.seekBar = seekBar;
        this.spnBitrate = spnBitrate;
        this.spnFormat = spnFormat;
        this.spnFormatCodec = spnFormatCodec;
        this.toolbar = toolbar;
        this.btnConvert = btnConvert;
        this.txtName = txtName;
        this.videoView = videoView;
    }
}
