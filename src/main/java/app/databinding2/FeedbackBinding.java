/*
 * Abstract base for the feedback layout's binding. Its constructor takes the layout's eleven views
 * in a fixed order and forwards the binding component, root view and local field count to
 * ViewDataBinding; FeedbackBindingImpl supplies the views from its mapped array.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * FeedbackBindingImpl casts each array slot to the type at the same position here, so this order
   * is a contract with it; two TextInputLayout and three TextInputEditText parameters sit side by
   * side and would still compile if swapped.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton cardsubmit, TextInputLayout edtdetail, TextInputLayout edtemail
      , TextInputLayout edtphone, TextInputEditText edttextdetail, TextInputEditText edttextemail
      , TextInputEditText edttextphone, ImageView imgcancel, CardView rlContainer
      , TextView txttitle, TextView txttitle1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
