/*
 * Abstract binding base keeping final references to a settings screen's image, linear layout,
 * RecyclerView and one text view. They are taken from the views a subclass passes to the
 * constructor, after the ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * titleText is taken from the seventh view argument, so the order in which a subclass passes
     * views decides which view it holds.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, LinearLayout linearLayout,
        RecyclerView recyclerView, Toolbar toolbar, TextView textView1, TextView textView2,
        TextView titleText, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
