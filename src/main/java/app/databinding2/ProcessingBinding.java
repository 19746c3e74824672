/*
 * Abstract base for the processing screen's binding. Its constructor receives the screen's views,
 * including the included ad layout's own AdViewBinding, in a fixed order from
 * ProcessingBindingImpl and stores them in public final fields. The included binding is registered
 * as contained so the two bindings are linked. Some parameter names differ from the fields they
 * fill, such as avfromcode and avprocessing feeding the two Lottie fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ProcessingBinding extends ViewDataBinding {
    public final MaterialButton cardinbackground;

    /**
     * Binding of the included ad layout rather than a View; ProcessingBindingImpl forwards
     * invalidation, pending checks and rebinds to it.
     */
    public final AdViewBinding adView;

    public final TextView completetime;

    /**
     * Filled from the avfromcode parameter, which ProcessingBindingImpl takes from slot 8.
     */
    public final LottieAnimationView lottieAvFromCode;

    public final MaterialButton imgback;

    public final ImageView imgback1;

    public final ImageView imgfirstimage;

    public final ImageView imghome;

    /**
     * Filled from the avprocessing parameter, slot 9 in ProcessingBindingImpl.
     */
    public final LottieAnimationView lottieAvProcessing;

    public final LinearLayout llbuttons;

    public final LinearLayout llopenwith;

    public final LinearLayout llsetas;

    public final LinearLayout llshare;

    public final ImageView playPauseButton;

    public final ProgressBar progressbar;

    public final
    RelativeLayout rlcurved;

    public final RelativeLayout rldetail;

    public final RelativeLayout rlplaypause;

    public final RelativeLayout rlplayshare;

    public final CoordinatorLayout rootLayout;

    public final TextView runningTime;

    public final AppCompatSeekBar seekBar;

    public final TextView txtname;

    public final TextView txtsizebitrate;

    public final TextView txttoolbartitle;

    /**
     * Parameter order is fixed by ProcessingBindingImpl's casts, not by field order; for example
     * completetime, the fourth view parameter, receives o[24] placed by R.id.completeTime, and
     * adView receives o[2], the included binding. Neighbouring parameters of one type, such as the
     * four LinearLayouts, would still compile if swapped.
     */
    public ProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView avfromcode, LottieAnimationView avprocessing, MaterialButton cardinbackground
            , TextView completetime, MaterialButton imgback, ImageView imgback1
            , ImageView imgfirstimage, ImageView imghome, LinearLayout llbuttons
            , LinearLayout llopenwith, LinearLayout llsetas, LinearLayout llshare, ImageView playPauseButton
            , ProgressBar progressbar, AdViewBinding adView, MaterialCardView rlcardbottom, RelativeLayout rlcurved
            , RelativeLayout rldetail, MaterialCardView rldetailcard, RelativeLayout rlfileinfo, RelativeLayout rlimg
            , RelativeLayout rlplaypause, RelativeLayout rlplayshare, CoordinatorLayout rootLayout, TextView runningTime
            , AppCompatSeekBar seekBar, Toolbar toolbar, TextView txtname, TextView txtsizebitrate
            , TextView txttoolbartitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAvFromCode = avfromcode;
        this.lottieAvProcessing = avprocessing;
        this.cardinbackground = cardinbackground;
        this.completetime = completetime;
        this.imgback = imgback;
        this.imgback1 = imgback1;
        this.imgfirstimage = imgfirstimage;
        this.imghome = imghome;
        this.llbuttons = llbuttons;
        this.llopenwith = llopenwith;
        this.llsetas = llsetas;
        this.llshare = llshare;
        this.playPauseButton = playPauseButton;
        this.progressbar = progressbar;
        // Assigned before the null check, so a missing include simply leaves this field null
        // without registering anything.
        this.adView = adView;
        // the included binding keeps a reference to this containing binding
        if (adView != null) {
            setContainedBinding(adView);
        }
        this.rlcurved = rlcurved;
        this.rldetail = rldetail;
        this.rlplaypause = rlplaypause;
        this.rlplayshare = rlplayshare;
        this.rootLayout = rootLayout;
        this.runningTime = runningTime;
        this.seekBar = seekBar;
        this.txtname = txtname;
        this.txtsizebitrate = txtsizebitrate;
        this.txttoolbartitle = txttoolbartitle;
    }

}
