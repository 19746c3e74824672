/*
 * Holds the audio cutter layout's views as public final fields for the code that drives that
 * screen. A subclass passes each view to the single constructor, which hands the root, the
 * component and the field count to ViewDataBinding and then stores every view once. The included
 * ad layout arrives as its own AdViewBinding rather than as a view, and is registered as a
 * contained binding so it rebinds together with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarViewAudio;

/**
 * Views of the audio cutter screen (fragment_audio_cutter): toolbar, waveform with its range bar,
 * start/end time rows with their nudge buttons, the speed row, and the included adview layout.
 */
public abstract class AudioCutterBinding extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so every read returns the view that was
     * passed in at construction; none can be replaced later.
     */
    public final TextView f2x;
    public final TextView f3x;
    public final TextView f4x;
    public final ImageView fabplay;
    public final ImageView imgback;
    public final ImageView imgconvert;
    public final ImageView imgdone;
    public final ImageView imgview;
    public final LinearLayout llfilename;
    public final ImageView llminusend;
    public final ImageView llminusstart;
    public final ImageView llplusend;
    public final ImageView llplusstart;
    public final LinearLayout lltimeend;
    public final LinearLayout lltimestart;
    public final ProgressBar progressbar;
    public final RangeSeekBarViewAudio rangeSeekBarView;
    /**
     * Unlike the other fields this is a binding, not a view: the ad layout's own views are reached
     * through it.
     */
    public final AdViewBinding adView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlslowmotion;
    public final RelativeLayout rlspeedtempo;
    public final RelativeLayout rltime;
    public final RelativeLayout rltimeend;
    public final RelativeLayout rltimestart;
    public final RelativeLayout rlvideoview;
    public final TextView s13x;
    public final TextView s1x;
    public final TextView s2x;
    public final TextView s4x;
    public final RelativeLayout toolbar;
    public final TextView toolbartitle;
    public final TextView txtartist;
    public final TextView txtdiff;
    public final TextView txtloading;
    public final TextView txtname;
    public final TextView txtspeed;
    public final TextView txttimecurrent;
    public final TextView txttimeend;
    public final TextView txttimestart;

    /**
     * Arguments are positional and many share a type (TextView, ImageView, RelativeLayout), so a
     * subclass passing two of them in swapped order still compiles and binds the wrong view; keep
     * this list and the field list in step. localFieldCount goes to ViewDataBinding, which sizes
     * its per-field observer slots from it.
     */
    public AudioCutterBinding(Object bindingComponent, View root, int localFieldCount
            , TextView f2x
            , TextView f3x
            , TextView f4x
            , ImageView fabplay
            , ImageView imgback
            , ImageView imgconvert
            , ImageView imgdone
            , ImageView imgview
            , LinearLayout llfilename
            , ImageView llminusend
            , ImageView llminusstart
            , ImageView llplusend
            , ImageView llplusstart
            , LinearLayout lltimeend
            , LinearLayout lltimestart
            , ProgressBar progressbar
            , RangeSeekBarViewAudio rangeSeekBarView
            , AdViewBinding adView
            , RelativeLayout rootLayout
            , RelativeLayout rlslowmotion
            , RelativeLayout rlspeedtempo
            , RelativeLayout rltime
            , RelativeLayout rltimeend
            , RelativeLayout rltimestart
            , RelativeLayout rlvideoview
            , TextView s13x
            , TextView s1x
            , TextView s2x
            , TextView s4x
            , RelativeLayout toolbar
            , TextView toolbartitle
            , TextView txtartist
            , TextView txtdiff
            , TextView txtloading
            , TextView txtname
            , TextView txtspeed
            , TextView txttimecurrent
            , TextView txttimeend
            , TextView txttimestart) {
        // Must run first, as Java requires; the base class records the root view and the binding
        // component before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.f2x = f2x;
        this.f3x = f3x;
        this.f4x = f4x;
        this.fabplay = fabplay;
        this.imgback = imgback;
        this.imgconvert = imgconvert;
        this.imgdone = imgdone;
        this.imgview = imgview;
        this.llfilename = llfilename;
        this.llminusend = llminusend;
        this.llminusstart = llminusstart;
        this.llplusend = llplusend;
        this.llplusstart = llplusstart;
        this.lltimeend = lltimeend;
        this.lltimestart = lltimestart;
        this.progressbar = progressbar;
        this.rangeSeekBarView = rangeSeekBarView;
        this.adView = adView;
        // Marks the included binding as contained by this one; ViewDataBinding then sends that
        // binding's rebind requests up to this binding, so both run their pending bindings
        // together. It follows the assignment so the binding registered is the one stored in the
        // field.
        setContainedBinding(this.adView);
        this.rootLayout = rootLayout;
        this.rlslowmotion = rlslowmotion;
        this.rlspeedtempo = rlspeedtempo;
        this.rltime = rltime;
        this.rltimeend = rltimeend;
        this.rltimestart = rltimestart;
        this.rlvideoview = rlvideoview;
        this.s13x = s13x;
        this.s1x = s1x;
        this.s2x = s2x;
        this.s4x = s4x;
        this.toolbar = toolbar;
        this.toolbartitle = toolbartitle;
        this.txtartist = txtartist;
        this.txtdiff = txtdiff;
        this.txtloading = txtloading;
        this.txtname = txtname;
        this.txtspeed = txtspeed;
        this.txttimecurrent = txttimecurrent;
        this.txttimeend = txttimeend;
        this.txttimestart = txttimestart;
    }
}
