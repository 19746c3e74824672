/*
 * Abstract binding that exposes the views of a video-cutter fragment layout, including an included
 * ad layout, as public final fields. A subclass maps the views and calls the constructor, which
 * forwards the component, root and local field count to ViewDataBinding, stores twenty views and
 * links the included binding when one is given. Several fields are named differently from the
 * parameter they are copied from, so the constructor body, not the names, decides which view each
 * field holds.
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

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public abstract class FragmentVideoCutterBinding extends ViewDataBinding {

    public final ImageView fabplay;
    public final ImageView imgRight;
    public final ImageView imgPlay;
    public final ImageView imgCut;
    public final RelativeLayout layout;
    public final ImageView imgStart;
    public final ImageView imgEnd;
    public final ImageView imgHandleLeft;
    public final ImageView imgHandleRight;
    public final ProgressBar progressbar;
    public final RangeSeekBarView rangeSeekBarView;
    public final AdViewBinding handler;
    public final RelativeLayout rlControls;
    public final RelativeLayout rlvideoview;
    public final TimeLineView timeLineView;
    public final TextView txtdiff;
    public final TextView txttimecurrent;
    public final TextView txttimeend;
    public final TextView txttimestart;
    public final VideoView videoview;

    /**
     * Arguments must come in this order; the ImageView, RelativeLayout and TextView runs share
     * types, so a swap compiles but binds the wrong view.
     */
    public FragmentVideoCutterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgleft
            , ImageView imgright
            , ImageView imgplay
            , ImageView imgcut
            , RelativeLayout rltrim
            , ImageView imgstart
            , ImageView imgend
            , ImageView imghandleleft
            , ImageView imghandleright
            , LinearLayout linearlinethumb
            , LinearLayout linearroot
            , ProgressBar progressBar
            , RangeSeekBarView rangeSeekBar
            , AdViewBinding handler
            , RelativeLayout rlControls
            , RelativeLayout rlMain
            , RelativeLayout rletbs
            , RelativeLayout rlvideothumb
            , RelativeLayout rlPreview
            , TimeLineView timeLine
            , RelativeLayout rlpreviewbg
            , TextView txterrorvideo
            , TextView txtStart
            , TextView txtEnd
            , TextView txtDuration
            , TextView txtCurrent
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // fabplay holds the view passed as imgleft, and layout below holds the one passed as
        // rltrim.
        this.fabplay = imgleft;
        this.imgRight = imgright;
        this.imgPlay = imgplay;
        this.imgCut = imgcut;
        this.layout = rltrim;
        this.imgStart = imgstart;
        this.imgEnd = imgend;
        this.imgHandleLeft = imghandleleft;
        this.imgHandleRight = imghandleright;
        this.progressbar = progressBar;
        this.rangeSeekBarView = rangeSeekBar;
        this.handler = handler;
        // link the included layout back to this binding
        if (this.handler != null) {
            // The null check lets a subclass pass no included binding without a failure here.
            setContainedBinding(this.handler);
        }
        this.rlControls = rlControls;
        // rlvideoview takes the view passed as rlPreview, not rlvideothumb or rlMain.
        this.rlvideoview = rlPreview;
        this.timeLineView = timeLine;
        // The four text fields shift by name: txtdiff gets txtStart, txttimecurrent gets txtEnd,
        // txttimeend gets txtDuration and txttimestart gets txtCurrent.
        this.txtdiff = txtStart;
        this.txttimecurrent = txtEnd;
        this.txttimeend = txtDuration;
        this.txttimestart = txtCurrent;
        this.videoview = videoView;
    }

}
