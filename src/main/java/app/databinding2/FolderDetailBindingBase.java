/*
 * Abstract binding base holding final references to a folder detail screen's two buttons, name
 * edit field, list, root layout and three text views, which a subclass passes in already located.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FolderDetailBindingBase extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the layout's root view; the concrete subclass clears its plain tag once construction
     * finishes.
     */
    public final RelativeLayout rootLayout;
    public final TextView durationText;
    public final TextView resolutionText;
    public final TextView totalText;
    /**
     * Views are stored by argument position, not by name: textView1 to textView3 become
     * durationText, resolutionText and totalText, so a subclass must pass them in that order.
     */
    public FolderDetailBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
        MaterialCardView materialCardView, androidx.appcompat.widget.AppCompatEditText nameEdit,
        LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.RelativeLayout homeLayout, android.widget.RelativeLayout rlname,
        RelativeLayout rootLayout, TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.nameEdit = nameEdit;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.durationText = textView1;
        this.resolutionText = textView2;
        this.totalText = textView3;
    }
}
