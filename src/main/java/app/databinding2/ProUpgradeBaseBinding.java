/*
 * Abstract binding base for an upgrade card layout that forwards the component, root and local
 * field count to ViewDataBinding and keeps two buttons and the price text in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProUpgradeBaseBinding extends ViewDataBinding {

    public final MaterialButton btnGo;
    public final TextView txtPrice;
    public final MaterialButton btnWatchAd;

    /**
     * MaterialButton parameters sit first, fourth and sixth; a swap compiles but changes which
     * button btnGo or btnWatchAd holds.
     */
    public ProUpgradeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnGoPro
            , ImageView imgIcon
            , LinearLayout llbutton
            , MaterialButton btnGo
            , TextView txtPrice
            , MaterialButton btnWatchAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.txtPrice = txtPrice;
        this.btnWatchAd = btnWatchAd;
    }

}
