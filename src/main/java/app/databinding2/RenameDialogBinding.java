/*
 * Abstract base for the rename dialog's binding; its constructor takes the name field, cancel
 * button, file-name text and OK button in the order RenameDialogBindingImpl passes them and
 * forwards the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RenameDialogBinding extends ViewDataBinding {
  public RenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextInputEditText edtname, MaterialButton txtcancel, TextView txtfilename
      , MaterialButton txtok) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
