/*
 * Abstract binding base keeping final references to a tabbed layout's check box, icon image,
 * relative layout, TabLayout, two text views and ViewPager2. A subclass locates these views and
 * passes them in. The constructor runs the ViewDataBinding setup first, as Java requires, then
 * stores each view, so the fields never change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;
    public final TabLayout tabLayout;
    public final TextView headerText;
    public final TextView footerText;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public TabsBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox checkBox, ImageView iconImage,
        RelativeLayout containerLayout, TabLayout tabLayout, TextView headerText,
        TextView footerText, androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.headerText = headerText;
        this.footerText = footerText;
        this.pager = pager;
    }
}
