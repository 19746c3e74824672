/*
 * Abstract base for the main screen binding. It holds the bottom navigation, the toolbar and its
 * title, the delete check, the premium and setting buttons, the content layout and the coordinator
 * root as final fields. A concrete subclass fills these once through the constructor, and callers
 * then read them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final AppCompatCheckBox deleteCheck;
    public final ImageView premiumButton;
    public final ImageView settingButton;
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;
    /**
     * Subclasses also use this field to clear the root's tag, so it must hold the layout root
     * (slot 0 in MainBinding).
     */
    public final CoordinatorLayout rootLayout;
    public final TextView titleText;

    /**
     * The parameters are positional. In MainBinding, for example, slot 8 becomes bottomNavigation,
     * slot 7 the AppCompatCheckBox deleteCheck and slot 0 the CoordinatorLayout rootLayout.
     * ViewDataBinding is initialised before any field is set.
     */
    public BaseMainBinding(Object bindingComponent, View root,
            int localFieldCount,
            BottomNavigationView param0,
            ImageView backButton,
            AppCompatCheckBox deleteCheck,
            ImageView premiumButton,
            ImageView settingButton,
            RelativeLayout contentLayout,
            Toolbar toolbar,
            CoordinatorLayout rootLayout,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = param0;
        this.deleteCheck = deleteCheck;
        this.premiumButton = premiumButton;
        this.settingButton = settingButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
