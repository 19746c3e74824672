/*
 * Abstract binding base for a layout with three RecyclerViews and three relative layouts, plus an
 * image and a linear layout, all kept in final public fields. A subclass passes the views in
 * already located, and the constructor runs the ViewDataBinding setup before assigning them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    /**
     * Each field takes the argument of the same name, and the three RecyclerView parameters share
     * one type, so a subclass that swaps two of them swaps firstRecycler and secondRecycler with
     * no compile error.
     */
    public ThreeListBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView1, CardView cardView2, ImageView imageView,
        LinearLayout linearLayout, RecyclerView firstRecycler, RecyclerView secondRecycler,
        RecyclerView thirdRecycler, RelativeLayout firstLayout, RelativeLayout secondLayout,
        RelativeLayout thirdLayout, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
