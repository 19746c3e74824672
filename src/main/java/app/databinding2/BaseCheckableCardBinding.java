/*
 * Abstract base for a checkable card layout binding. It holds the card, the thumbnail image, the
 * edit and more buttons and the name and size texts as final fields. The constructor sets each
 * field once from views that a concrete subclass has already looked up.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCheckableCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView firstImage;
    public final ImageView editButton;
    public final ImageView moreButton;
    public final TextView nameText;
    public final TextView sizeText;

    /**
     * Hands the component, root and local field count to ViewDataBinding first, then stores the
     * views in parameter order. Because the fields are final, a subclass must pass the right view
     * in each position, and the views cannot be swapped after construction.
     */
    public BaseCheckableCardBinding(Object bindingComponent, View root,
            int localFieldCount,
            MaterialCardView cardView,
            CheckBox param2,
            ImageView firstImage,
            ImageView editButton,
            ImageView moreButton,
            RelativeLayout param6,
            TextView nameText,
            TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.editButton = editButton;
        this.moreButton = moreButton;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
