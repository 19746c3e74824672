/*
 * Holds the stream property rows of the detail layout as public final fields, each set once by the
 * constructor after ViewDataBinding has taken the root, the component and the field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the video detail Audio tab (fragment_vd_ainfo): one row per audio stream property,
 * each a LinearLayout holding its value TextView.
 */
public abstract class VideoInfoBindingBase extends ViewDataBinding {

    /**
     * Each row and text field is final and assigned only once, so every read returns the view
     * handed over at construction.
     */
    public final LinearLayout llbrate;
    public final LinearLayout llchannel;
    public final LinearLayout llcodec;
    public final LinearLayout llcomment;
    public final LinearLayout llencoder;
    public final LinearLayout llsformat;
    public final LinearLayout llsrate;
    public final TextView txtAudioBitrate;
    public final TextView txtAudioChannel;
    public final TextView txtAudioCodec;
    public final TextView txtAudioSampleFormat;
    public final TextView txtAudioSampleRate;
    public final TextView txtcomment;
    public final TextView txtencoder;

    /**
     * Seven LinearLayout rows come first, then seven TextViews, each group in field order; the
     * arguments share only two types, so a swapped pair still compiles and fills the wrong row.
     */
    public VideoInfoBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llbrate
            , LinearLayout llchannel
            , LinearLayout llcodec
            , LinearLayout llcomment
            , LinearLayout llencoder
            , LinearLayout llsformat
            , LinearLayout llsrate
            , TextView txtAudioBitrate
            , TextView txtAudioChannel
            , TextView txtAudioCodec
            , TextView txtAudioSampleFormat
            , TextView txtAudioSampleRate
            , TextView txtcomment
            , TextView txtencoder) {
        // Runs first as Java requires; the views passed here are stored only after the base class
        // has recorded the root.
        super(bindingComponent, root, localFieldCount);
        this.llbrate = llbrate;
        this.llchannel = llchannel;
        this.llcodec = llcodec;
        this.llcomment = llcomment;
        this.llencoder = llencoder;
        this.llsformat = llsformat;
        this.llsrate = llsrate;
        this.txtAudioBitrate = txtAudioBitrate;
        this.txtAudioChannel = txtAudioChannel;
        this.txtAudioCodec = txtAudioCodec;
        this.txtAudioSampleFormat = txtAudioSampleFormat;
        this.txtAudioSampleRate = txtAudioSampleRate;
        this.txtcomment = txtcomment;
        this.txtencoder = txtencoder;
    }
}
