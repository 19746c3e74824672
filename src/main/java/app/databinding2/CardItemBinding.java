/*
 * Holds a MaterialCardView and an ImageView of a card layout as public final fields. The
 * constructor sets them after ViewDataBinding has taken the component, root and local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
