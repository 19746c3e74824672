/*
 * Binds a layout whose only mapped view is its RelativeLayout root. mapBindings is asked for one
 * slot with no id table, slot 0 goes to the ContainerBinding constructor, and the binding then
 * registers itself on the root and marks itself dirty. Nothing is bound, so mDirtyFlags only moves
 * between 1 and 0.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends ContainerBinding {

    public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table only slot 0 is filled, and the cast requires that view to
        // be a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.relRoot.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value the field initializer stored after super() with 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
