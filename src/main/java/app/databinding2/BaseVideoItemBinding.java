/*
 * Abstract base for a video list item binding. It keeps the item's images, its buttons, its root
 * RelativeLayout and its name and size texts as final fields, which a concrete subclass fills once
 * through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoItemBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView editButton;
    public final ImageView moreButton;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView sizeText;

    /**
     * The RelativeLayout, the fifth view parameter, becomes rootLayout. VideoItemBinding passes
     * slot 0, the layout root, there and later clears that view's tag through this field.
     */
    public BaseVideoItemBinding(Object bindingComponent, View root,
            int localFieldCount,
            CardView cardView,
            ImageView firstImage,
            ImageView editButton,
            ImageView moreButton,
            RelativeLayout param4,
            TextView nameText,
            TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.editButton = editButton;
        this.moreButton = moreButton;
        this.rootLayout = param4;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
