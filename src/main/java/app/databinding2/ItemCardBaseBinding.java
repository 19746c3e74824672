/*
 * Abstract binding base for a card item layout that forwards the component, root and local field
 * count to ViewDataBinding and keeps six of its eight view arguments in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView imgThumb;
    public final ImageView imgChecked;
    public final ImageView imgError;
    public final RelativeLayout rootLayout;
    public final TextView txtName;

    public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardview
            , ImageView imgfirstimage
            , ImageView imgchk
            , ImageView imgerror
            , LinearLayout rlbottom
            , RelativeLayout rlmain
            , TextView txtname
            , TextView txtduratione) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameters: imgThumb holds imgfirstimage, imgChecked holds
        // imgchk and rootLayout holds rlmain.
        this.cardView = cardview;
        this.imgThumb = imgfirstimage;
        this.imgChecked = imgchk;
        this.imgError = imgerror;
        this.rootLayout = rlmain;
        this.txtName = txtname;
    }

}
