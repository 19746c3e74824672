/*
 * Abstract binding base that keeps one RelativeLayout, relRoot; the component, root view and local
 * field count go to ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding{

    public final RelativeLayout relRoot;

    public ContainerBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout relRoot) {
        super(dataBindingComponent, root, localFieldCount);

        this.relRoot = relRoot;
    }
}
