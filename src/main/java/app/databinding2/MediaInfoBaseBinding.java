/*
 * Holds the video stream rows of the detail layout as public final fields. A subclass passes every
 * view to the constructor, which forwards the root, the component and the field count to
 * ViewDataBinding and stores each view once; the class adds nothing beyond that.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the video detail Video tab (fragment_vd_vinfo): one row per video stream property,
 * each a LinearLayout holding its value TextView.
 */
public abstract class MediaInfoBaseBinding extends ViewDataBinding {

    public final LinearLayout llbitrate;
    public final LinearLayout llcodec;
    public final LinearLayout llcomment;
    public final LinearLayout llcompitible;
    public final LinearLayout llencoder;
    public final LinearLayout llframe;
    public final LinearLayout llmajor;
    public final LinearLayout llminor;
    public final LinearLayout llres;
    /**
     * The text field names do not follow the row names one for one (llres and txtResolution,
     * llframe and txtFrameRate), so match a row to its text through the layout, not by name.
     */
    public final TextView txtBitrate;
    public final TextView txtFrameRate;
    public final TextView txtResolution;
    public final TextView txtVideoCodec;
    public final TextView txtcomment;
    public final TextView txtcompatiblebrands;
    public final TextView txtencoder;
    public final TextView txtmajorbrand;
    public final TextView txtminorversion;

    /**
     * Nine LinearLayout rows come first, then nine TextViews, each group in field order; with only
     * two types among eighteen arguments, a swapped pair compiles and silently fills the wrong
     * row.
     */
    public MediaInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llbitrate
            , LinearLayout llcodec
            , LinearLayout llcomment
            , LinearLayout llcompitible
            , LinearLayout llencoder
            , LinearLayout llframe
            , LinearLayout llmajor
            , LinearLayout llminor
            , LinearLayout llres
            , TextView txtBitrate
            , TextView txtFrameRate
            , TextView txtResolution
            , TextView txtVideoCodec
            , TextView txtcomment
            , TextView txtcompatiblebrands
            , TextView txtencoder
            , TextView txtmajorbrand
            , TextView txtminorversion) {
        // Must precede the assignments; the base class sets up the root and the observer slots
        // that localFieldCount sizes.
        super(bindingComponent, root, localFieldCount);
        this.llbitrate = llbitrate;
        this.llcodec = llcodec;
        this.llcomment = llcomment;
        this.llcompitible = llcompitible;
        this.llencoder = llencoder;
        this.llframe = llframe;
        this.llmajor = llmajor;
        this.llminor = llminor;
        this.llres = llres;
        this.txtBitrate = txtBitrate;
        this.txtFrameRate = txtFrameRate;
        this.txtResolution = txtResolution;
        this.txtVideoCodec = txtVideoCodec;
        this.txtcomment = txtcomment;
        this.txtcompatiblebrands = txtcompatiblebrands;
        this.txtencoder = txtencoder;
        this.txtmajorbrand = txtmajorbrand;
        this.txtminorversion = txtminorversion;
    }
}
