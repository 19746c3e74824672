/*
 * Builds the list layout's binding. mapBindings fills a 2-slot array with the root at 0 and the
 * RecyclerView at 1; the private constructor passes both to ListBinding, tags the root with this
 * binding and invalidates it. Rebinding only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.R;

public class ListBindingImpl extends ListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1; with the root at slot 0 this gives the array size 2 used below.
        sViewsWithIds.put(R.id.recycleview, 1);
    }

    // maps the layout's views into an array before handing them to the base binding
    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // The root goes to the superclass here, so the inherited rootLayout field is already set
        // from o[0] when its tag is cleared next.
        super(bindingComponent, root, 0, (RecyclerView) o[1], (ConstraintLayout) o[0]);

        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps bindings pending until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so this reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is declined.
        return false;
    }
}
