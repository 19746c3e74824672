/*
 * Abstract binding base whose constructor accepts fourteen TextViews and a MaterialButton but
 * keeps none of them. Only the component, root and local field count reach ViewDataBinding, so the
 * views must be found through getRoot().
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextGridBinding extends ViewDataBinding{

    public TextGridBinding(Object dataBindingComponent, View root, int localFieldCount, TextView tvNine, TextView tvEight, TextView tvSeven,
                           TextView tvSix, TextView tvFive, TextView tvFour, TextView tvThree, TextView tvTwo, TextView tvOne, TextView tvC,
                           TextView tvOpti, TextView tvNo, TextView tvMultiply, TextView tvDot, MaterialButton btnOk) {
        super(dataBindingComponent, root, localFieldCount);

    }
}
