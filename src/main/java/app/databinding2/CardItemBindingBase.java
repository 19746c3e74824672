/*
 * Abstract binding base holding final references to a material card, its icon image, a relative
 * layout and a title text. A subclass looks the views up and passes them to the constructor, which
 * stores them after the ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;
    public final TextView titleText;
    public CardItemBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardView, ImageView iconImage,
        RelativeLayout containerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
