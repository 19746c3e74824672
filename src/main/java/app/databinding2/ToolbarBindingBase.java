/*
 * Abstract binding base that runs the ViewDataBinding setup and then keeps the Toolbar a subclass
 * passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public ToolbarBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
    }
}
