/*
 * Abstract binding base for a thumbnail layout that forwards the component, root and local field
 * count to ViewDataBinding and keeps the image view and root RelativeLayout in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public final ImageView imgView;
    public final RelativeLayout rootLayout;

    public ThumbnailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgView
            , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
        this.rootLayout = rootLayout;
    }

}
