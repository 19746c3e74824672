/*
 * Abstract binding base for a card with a check box, an icon, a relative layout and two text
 * views, each kept in a final public field. The constructor first runs the ViewDataBinding setup
 * with the component, root and observed-field count, then stores the views a subclass has already
 * found.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public CheckableCardBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, AppCompatCheckBox checkBox, ImageView iconImage,
        RelativeLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
