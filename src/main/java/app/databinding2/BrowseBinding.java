/*
 * Holds the browse layout's views as public final fields for the code that drives that screen. A
 * subclass passes each view to the constructor, which forwards the root, the component and the
 * field count to ViewDataBinding and stores the rest. The root itself is kept a second time, typed
 * as the layout's CoordinatorLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the browse screen (browse_activity): toolbar with its action icons, the tabs and pager
 * of the video list and folder pages, and the search bar.
 */
public abstract class BrowseBinding extends ViewDataBinding {

    /** The root view (slot 0). */
    public final CoordinatorLayout rootLayout;
    public final AppCompatEditText edttextsearch;
    public final ImageView imgMulti;
    public final ImageView imgback;
    public final ImageView imgbackSearch;
    public final ImageView imgcross;
    public final ImageView imgdone;
    public final ImageView imgmore;
    public final ImageView imgmoresearch;
    public final ImageView imgsearch;
    public final LinearLayout llmore;
    public final RelativeLayout rlsearch;
    public final TabLayout tabs;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView txtcount;
    public final ViewPager2 viewpager;

    /**
     * Takes sixteen views in a fixed order, several ImageViews in a row, so a swapped pair
     * compiles and binds the wrong icon; the root is not among them, since rootLayout is taken
     * from root.
     */
    public BrowseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText edttextsearch
            , ImageView imgMulti
            , ImageView imgback
            , ImageView imgbackSearch
            , ImageView imgcross
            , ImageView imgdone
            , ImageView imgmore
            , ImageView imgmoresearch
            , ImageView imgsearch
            , LinearLayout llmore
            , RelativeLayout rlsearch
            , TabLayout tabs
            , TextView title
            , Toolbar toolbar
            , TextView txtcount
            , ViewPager2 viewpager) {
        super(bindingComponent, root, localFieldCount);
        // The cast throws ClassCastException when the inflated layout's root is not a
        // CoordinatorLayout, so changing the layout's root element means changing this field's
        // type too.
        this.rootLayout = (CoordinatorLayout) root;
        this.edttextsearch = edttextsearch;
        this.imgMulti = imgMulti;
        this.imgback = imgback;
        this.imgbackSearch = imgbackSearch;
        this.imgcross = imgcross;
        this.imgdone = imgdone;
        this.imgmore = imgmore;
        this.imgmoresearch = imgmoresearch;
        this.imgsearch = imgsearch;
        this.llmore = llmore;
        this.rlsearch = rlsearch;
        this.tabs = tabs;
        this.title = title;
        this.toolbar = toolbar;
        this.txtcount = txtcount;
        this.viewpager = viewpager;
    }
}
