/*
 * Binds a layout with a CoordinatorLayout root and a CollapsingToolbarLayout, with no variables
 * and no observed fields. The public constructor lets mapBindings find the views, and the private
 * one casts and stores them, tags the root and calls invalidateAll. The dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selsavel.videomp3.R;

public class CollapsingContainerBindingImpl extends CollapsingToolbarBaseBinding {

    /**
     * Maps the container view id to slot 1 of the bindings array, so the private constructor can
     * find that view at bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public CollapsingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 2 covers slot 0 for the root and slot 1 for the container, and null means
        // the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CollapsingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[1]);
        // Clearing the root's plain tag drops the marker mapBindings used to place it at slot 0.
        // The dataBinding tag set next lets lookups on root return this instance.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, because there are no variables whose
            // values would need to be written into views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not handled, whatever id is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
