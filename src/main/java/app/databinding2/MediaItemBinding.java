/*
 * Abstract binding base whose constructor receives seven views and keeps three of them, cardView,
 * imageView and rlSelect, as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MediaItemBinding extends ViewDataBinding{

    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final RelativeLayout rlSelect;

    public MediaItemBinding(Object dataBindingComponent, View root, int localFieldCount, ProgressBar albumPhotoPagerPb, MaterialCardView cardView,
                            ImageView imageView, LinearLayout linearBottom, RelativeLayout rlSelect, TextView txtName, TextView txtSize) {
        // The ProgressBar, the LinearLayout and the two TextViews are not stored, so callers find
        // them through getRoot().
        super(dataBindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.imageView = imageView;
        this.rlSelect = rlSelect;
    }
}
