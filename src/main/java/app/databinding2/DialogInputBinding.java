/*
 * Holds direct references to the views of an input dialog layout: buttons, four text inputs, a
 * clear icon, a unit spinner, a label and layout containers. The class is abstract, so a subclass
 * looks the views up and passes them to the constructor. The constructor copies them into public
 * final fields, so callers reach each view directly and the fields never change after
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogInputBinding extends ViewDataBinding {
  public final MaterialButton buttonCancel;

  public final MaterialButton buttonConfirm;

  public final MaterialButton buttonReset;

  public final TextInputEditText inputStart;

  public final TextInputEditText inputEnd;

  public final TextInputEditText inputMin;

  public final TextInputEditText inputMax;

  public final AppCompatImageView iconClear;

  public final RelativeLayout layoutStart;

  public final RelativeLayout layoutEnd;

  public final AppCompatSpinner spinnerUnit;

  public final TextView textLabel;

  public final MaterialButton buttonApply;

  public final RelativeLayout layoutFooter;

  /**
   * The views must already be looked up when this runs, because the constructor does no lookup or
   * type check of its own; a null argument leaves the matching field null. The first three
   * arguments go straight to ViewDataBinding.
   */
  public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonConfirm, MaterialButton buttonReset,
      TextInputEditText inputStart, TextInputEditText inputEnd, TextInputEditText inputMin,
      TextInputEditText inputMax, AppCompatImageView iconClear, RelativeLayout layoutStart,
      RelativeLayout layoutEnd, AppCompatSpinner spinnerUnit, TextView textCaption, TextView textLabel,
      MaterialButton buttonApply, TextView textNote, RelativeLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonReset = buttonReset;
    this.inputStart = inputStart;
    this.inputEnd = inputEnd;
    this.inputMin = inputMin;
    this.inputMax = inputMax;
    this.iconClear = iconClear;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.spinnerUnit = spinnerUnit;
    this.textLabel = textLabel;
    this.buttonApply = buttonApply;
    this.layoutFooter = layoutFooter;
  }
}
