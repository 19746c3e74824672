package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root view is itself the Toolbar.
 */
public class ToolbarBinding extends ToolbarBindingBase {

    public ToolbarBinding(e.k.d bindingComponent, View root) {
        // With a null id map only the root is collected, so the count of 1 covers just slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) ViewDataBinding.a(bindingComponent, root, 1, null, null)[0]
            );
        this.toolbar.setTag(null);
        // tag the root view with this binding
        root.setTag(e.k.g.a.dataBinding, this);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        // nothing is bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
