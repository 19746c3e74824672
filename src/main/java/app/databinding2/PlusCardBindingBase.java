/*
 * Abstract binding base keeping final references to a material card, an icon image, a relative
 * layout and a text view. The constructor runs the ViewDataBinding setup and then stores the views
 * a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PlusCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;
    public final TextView plusText;
    public PlusCardBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardView, ImageView iconImage,
        RelativeLayout containerLayout, TextView plusText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.plusText = plusText;
    }
}
