/*
 * Abstract base for a convert dialog binding. It holds the dialog's list, its two layouts, the
 * convert button and the selected-count text as final fields, which a concrete subclass fills once
 * through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseConvertDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final MaterialButton convertButton;
    public final TextView countText;
    public final RelativeLayout rootLayout;

    /**
     * The parameters are positional. ConvertDialogBinding passes slot 4 as the RecyclerView, slot
     * 1 as the LinearLayout, slot 5 as the button, slot 3 as the count text and slot 2 as the
     * RelativeLayout, and each is stored in the field of that position.
     */
    public BaseConvertDialogBinding(Object bindingComponent, View root,
            int localFieldCount,
            RecyclerView param0,
            LinearLayout param1,
            MaterialButton param2,
            TextView param3,
            RelativeLayout param4) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = param0;
        this.linearLayout = param1;
        this.convertButton = param2;
        this.countText = param3;
        this.rootLayout = param4;
    }
}
