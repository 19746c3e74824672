/*
 * Abstract view holder: subclasses pass fourteen views after the component, root and local field
 * count, and the constructor keeps ten of them as public final fields. The parameter order decides
 * which view ends up in which field. A subclass passing its mapped views must follow that order
 * exactly, as FileListBindingImpl does from its objects array.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FileListBinding extends ViewDataBinding{

    public final FloatingActionButton fabRight;
    public final FrameLayout frameCircular;
    public final ImageView imgFile;
    public final ImageView imgHeart;
    public final RelativeLayout linearContent;
    public final RelativeLayout relPopulation;
    public final RelativeLayout rlDeviceSel;
    public final Toolbar toolbar;
    public final TextView txtPercentage;
    public final TextView txtSupported;

    public FileListBinding(Object dataBindingComponent, View root, int localFieldCount, FloatingActionButton fabLeft, FloatingActionButton fabRight, FrameLayout frameCircular,
                           ImageView imgFile, ImageView imgHeart, ImageView imgPopulation, RelativeLayout linearContent, RelativeLayout relPopulation,
                           RelativeLayout rlDeviceSel, Toolbar toolbar, TextView txtDesc, TextView txtPercentage, TextView txtSupported, TextView txtTitle) {
        // The component, root and localFieldCount go straight to ViewDataBinding; afterwards only
        // the ten views assigned below can be reached through this type.
        super(dataBindingComponent, root, localFieldCount);

        this.fabRight = fabRight;
        this.frameCircular = frameCircular;
        this.imgFile = imgFile;
        this.imgHeart = imgHeart;
        this.linearContent = linearContent;
        this.relPopulation = relPopulation;
        this.rlDeviceSel = rlDeviceSel;
        this.toolbar = toolbar;
        this.txtPercentage = txtPercentage;
        this.txtSupported = txtSupported;
    }

}
