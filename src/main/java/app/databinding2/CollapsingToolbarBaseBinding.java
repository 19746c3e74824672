/*
 * Abstract ViewDataBinding base whose constructor only forwards the binding component, root view
 * and local field count to the superclass, declaring no view fields of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBaseBinding extends ViewDataBinding {

    public CollapsingToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CollapsingToolbarLayout collapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
