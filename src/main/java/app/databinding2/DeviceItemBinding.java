/*
 * Exposes the views of a list item as public final fields: an icon, an image, a container, and
 * title, subtitle, price and action TextViews. A subclass finds these views and passes them in,
 * and after construction the binding only hands them out.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding extends ViewDataBinding {

    public final TextView actionView;

    public final RelativeLayout container;

    public final ImageView iconView;

    public final ImageView imageView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The parameter order (icon, image, container, then the four text views) differs from the
     * order the fields are declared in. A subclass must follow this signature, not the field list.
     */
    public DeviceItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView imageView, RelativeLayout container, TextView titleView, TextView subtitleView, TextView priceView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.actionView = actionView;
    }
}
