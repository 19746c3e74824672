/*
 * Holds the two RelativeLayout views of an ad layout as public final fields. The constructor sets
 * them once, after ViewDataBinding has received the component, root and local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdViewBinding extends ViewDataBinding {

    public final RelativeLayout adContainer;

    public final RelativeLayout adLayout;

    public AdViewBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adContainer, RelativeLayout adLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }
}
