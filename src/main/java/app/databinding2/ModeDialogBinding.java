/*
 * Abstract base for the mode dialog's binding. It holds the name field, the two radio rows with
 * their RadioButtons, the cancel text and OK button, and the outer viewhome layout, all passed by
 * ModeDialogBindingImpl in the constructor's order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ModeDialogBinding extends ViewDataBinding {
    public final TextInputEditText edtname;

    public final LinearLayout llradiofast;

    public final LinearLayout llradiostable;

    public final RadioButton radiofast;

    public final RadioButton radiostable;

    public final TextView txtcancel;

    public final MaterialButton txtok;

    public final RelativeLayout viewhome;

    /**
     * Order matters: ModeDialogBindingImpl passes the radio rows from o[5] and o[7] and the
     * buttons from o[6] and o[8], and neighbouring LinearLayout or RadioButton parameters would
     * still compile if swapped.
     */
    public ModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText edtname, LinearLayout llradiofast, LinearLayout llradiostable
            , RadioButton radiofast, RadioButton radiostable, TextView txtcancel
            , TextView txtmode, MaterialButton txtok, TextView txttitlemain
            , RelativeLayout viewhome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtname = edtname;
        this.llradiofast = llradiofast;
        this.llradiostable = llradiostable;
        this.radiofast = radiofast;
        this.radiostable = radiostable;
        this.txtcancel = txtcancel;
        this.txtok = txtok;
        this.viewhome = viewhome;
    }
}
