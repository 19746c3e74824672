/*
 * Exposes the views of a video player screen as public final fields: a VideoView with play/pause,
 * a seek bar, running and complete time labels, a Toolbar, tabs, a ViewPager2 and a
 * MaterialButton. A subclass finds the views and passes them in through the constructor.
 * VideoPlayerActivityBindingImpl does this from its mapBindings array.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class VideoPlayerActivityBinding extends ViewDataBinding {

    public final TextView completeTime;

    public final ImageView more;

    public final MaterialButton myFab;

    public final ImageView playPause;

    public final RelativeLayout videoContainer;

    public final TextView runningTime;

    public final AppCompatSeekBar seekBar;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final VideoView videoView;

    public final ViewPager2 viewPager;

    /**
     * The subclass passes views in this exact order. Several arguments share a type, such as
     * runningTime and completeTime, so a swap compiles but wires the wrong view.
     */
    public VideoPlayerActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView completeTime, CollapsingToolbarLayout collapsingToolbar, ImageView more, MaterialButton myFab, ImageView playPause, RelativeLayout rlDetail, RelativeLayout videoContainer, TextView runningTime, AppCompatSeekBar seekBar, TabLayout tabs, Toolbar toolbar, VideoView videoView, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.completeTime = completeTime;
        this.more = more;
        this.myFab = myFab;
        this.playPause = playPause;
        this.videoContainer = videoContainer;
        this.runningTime = runningTime;
        this.seekBar = seekBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }
}
