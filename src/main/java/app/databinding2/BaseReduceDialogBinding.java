/*
 * Abstract base for a reduce dialog binding. It keeps the reverse-audio check box, the reduce
 * spinner and the cancel and done buttons as final fields, set once by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseReduceDialogBinding extends ViewDataBinding {

    public final CheckBox reverseAudioCheck;
    public final AppCompatSpinner reduceSpinner;
    public final MaterialButton cancelButton;
    public final MaterialButton doneButton;

    /**
     * ReduceDialogBinding passes slot 1 as the check box, slot 3 as the spinner, slots 4 and 5 as
     * the cancel and done buttons, and slot 2 as the TextView.
     */
    public BaseReduceDialogBinding(Object bindingComponent, View root,
            int localFieldCount,
            CheckBox param0,
            AppCompatSpinner param1,
            MaterialButton param2,
            MaterialButton param3,
            TextView param4) {
        super(bindingComponent, root, localFieldCount);
        this.reverseAudioCheck = param0;
        this.reduceSpinner = param1;
        this.cancelButton = param2;
        this.doneButton = param3;
    }
}
