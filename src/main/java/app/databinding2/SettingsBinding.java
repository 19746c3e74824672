/*
 * Abstract base for the settings screen's binding. It stores nine views as public final fields,
 * namely the premium card, the theme and switch rows and six text views, each filled from the
 * constructor parameter of the same name, which SettingsBindingImpl supplies from its mapped
 * array.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SettingsBinding extends ViewDataBinding {
  public final CardView cardpremium;
  /**
   * Holds the view SettingsBindingImpl finds under R.id.linear_theme, slot 3.
   */
  public final RelativeLayout linearTheme;
  /**
   * Holds the R.id.relswitch view, slot 1.
   */
  public final RelativeLayout relswitch;
  public final TextView txtfeedback;
  public final TextView txtlanguage;
  public final TextView txtprivacy;
  public final TextView txtrate;
  /**
   * Holds the R.id.txtselect view, slot 4.
   */
  public final TextView txtselect;
  public final TextView txtshare;

  /**
   * Keeps the views SettingFragment reads. Argument order must still match SettingsBindingImpl,
   * where several TextView parameters sit side by side and a swap would go unnoticed.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardpremium, RelativeLayout linearTheme, RelativeLayout relswitch
      , SwitchCompat switchPremium, MaterialCardView themeview, TextView txtfeedback
      , TextView txtlanguage, TextView txtpremium, TextView txtpremium1
      , TextView txtprivacy, TextView txtrate, TextView txtselect
      , TextView txtshare, TextView txttheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardpremium = cardpremium;
    this.linearTheme = linearTheme;
    this.relswitch = relswitch;
    this.txtfeedback = txtfeedback;
    this.txtlanguage = txtlanguage;
    this.txtprivacy = txtprivacy;
    this.txtrate = txtrate;
    this.txtselect = txtselect;
    this.txtshare = txtshare;
  }
}
