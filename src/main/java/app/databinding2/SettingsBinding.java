package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * Keeps no views. Argument order must still match SettingsBindingImpl, where several TextView
   * parameters sit side by side and a swap would go unnoticed.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardpremium, RelativeLayout linearTheme, RelativeLayout relswitch
      , SwitchCompat switchPremium, MaterialCardView themeview, TextView txtfeedback
      , TextView txtlanguage, TextView txtpremium, TextView txtpremium1
      , TextView txtprivacy, TextView txtrate, TextView txtselect
      , TextView txtshare, TextView txttheme) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
