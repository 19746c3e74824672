/*
 * Abstract holder for a layout's views: the constructor takes five views after the component, root
 * and local field count, and keeps three of them as public final fields. Those fields are
 * collapsingToolbar, cardView and recycler.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class CollapsingListBinding extends ViewDataBinding{

    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialCardView cardView;
    public final RecyclerView recycler;

    public CollapsingListBinding(Object dataBindingComponent, View root, int localFieldCount, CollapsingToolbarLayout collapsingToolbar,
                                 ImageView ivBack, MaterialCardView llToolbar, RecyclerView recycler, RelativeLayout rlLayout) {
        super(dataBindingComponent, root, localFieldCount);

        this.collapsingToolbar = collapsingToolbar;
        // cardView is filled from the argument named llToolbar, so a subclass must pass the card
        // view in that position.
        this.cardView = llToolbar;
        this.recycler = recycler;
    }
}
