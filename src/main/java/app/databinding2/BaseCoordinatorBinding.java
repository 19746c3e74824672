/*
 * Abstract base for a coordinator-rooted screen binding. It keeps the CoordinatorLayout as
 * rootLayout, which a concrete subclass supplies together with the other views of that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then keeps the
     * CoordinatorLayout argument, the sixth view, as the final rootLayout.
     */
    public BaseCoordinatorBinding(Object bindingComponent, View root,
            int localFieldCount,
            ImageView param0,
            RecyclerView param1,
            RelativeLayout appBarLayout,
            CoordinatorLayout rootLayout,
            RelativeLayout contentLayout,
            TextView param5,
            TextView param6,
            TextView param7,
            TextView param8) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
