/*
 * Abstract binding base whose constructor receives fifteen views in a fixed order but keeps only
 * the CoordinatorLayout, exposed as coordinator. The other views are reached through getRoot().
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeBinding extends ViewDataBinding{

    /**
     * HomeBindingImpl fills this from slot 0, the layout root, and clears its tag after
     * construction.
     */
    public final CoordinatorLayout coordinator;

    public HomeBinding(Object dataBindingComponent, View root, int localFieldCount, CollapsingToolbarLayout appbarLayout, FrameLayout container,
                       ImageView imgHome, ImageView imgHomeMain, ImageView imgSetting, ImageView imgYourFile, LinearLayout llTab1, LinearLayout llTab2,
                       LinearLayout llTab3, RelativeLayout rlAddView, RelativeLayout rlHome, CoordinatorLayout coordinator, TextView txtTabFile,
                       TextView txtTabHome, TextView txtTabSetting) {
        super(dataBindingComponent, root, localFieldCount);

        this.coordinator = coordinator;
    }
}
