/*
 * Abstract base for a dialog with a title and up to three buttons. It keeps the positive, negative
 * and neutral buttons and the title text as final fields, set once from the views a subclass
 * supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseDialogButtonsBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView titleText;
    public final MaterialButton neutralButton;

    /**
     * The parameters are positional: the positive and negative buttons come first, the title is
     * the fifth view and the neutral button is the last, so a subclass must match this order.
     */
    public BaseDialogButtonsBinding(Object bindingComponent, View root,
            int localFieldCount,
            MaterialButton positiveButton,
            MaterialButton negativeButton,
            View param3,
            LinearLayout param4,
            TextView titleText,
            TextView param6,
            TextView param7,
            MaterialButton neutralButton) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.neutralButton = neutralButton;
    }
}
