/*
 * Exposes the views of a screen as public final fields, so callers use them directly instead of
 * searching the view tree. The screen has two MaterialCardView panels, a FloatingActionButton, an
 * ImageView, a CoordinatorLayout, a Toolbar and several TextViews. A subclass finds the views and
 * passes them in through the constructor. ConvertActivityBindingImpl does this from the array that
 * mapBindings returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ConvertActivityBinding extends ViewDataBinding {

    public final MaterialCardView cardFrom;

    public final MaterialCardView cardTo;

    public final FloatingActionButton fabRight;

    public final ImageView imgFile;

    public final CoordinatorLayout rootView;

    public final Toolbar toolbar;

    public final TextView txtFrom;

    public final TextView txtResolutionDest;

    public final TextView txtResolutionSource;

    public final TextView txtTo;

    public final TextView txtTitle;

    /**
     * Callers must pass the views in this exact order, and ConvertActivityBindingImpl does so by
     * fixed indexes into its bindings array. Swapping two arguments of the same type, such as
     * txtFrom and txtTo, would still compile but would wire each field to the wrong view.
     */
    public ConvertActivityBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardFrom, MaterialCardView cardTo, FloatingActionButton fabRight, ImageView imgFile, RelativeLayout linearContent, RelativeLayout relDeviceFrom, RelativeLayout relDeviceTo, CoordinatorLayout rootView, Toolbar toolbar, TextView txtFrom, TextView txtResolutionDest, TextView txtResolutionSource, TextView txtTo, TextView txtDesc, TextView txtStepTitle, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardFrom = cardFrom;
        this.cardTo = cardTo;
        this.fabRight = fabRight;
        this.imgFile = imgFile;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtFrom = txtFrom;
        this.txtResolutionDest = txtResolutionDest;
        this.txtResolutionSource = txtResolutionSource;
        this.txtTo = txtTo;
        this.txtTitle = txtTitle;
    }
}
