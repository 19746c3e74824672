/*
 * Binds a list screen whose FrameLayout root holds a RecyclerView, an empty-search text and a
 * floating add button. The public constructor maps them into four slots, and the private one
 * passes slots 1 to 3 to BaseListBinding and keeps the root itself. After construction, the class
 * only sets and clears dirty flags, so hasPendingBindings() is true between invalidateAll() and
 * the next executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class ListBinding2 extends BaseListBinding{

    /**
     * Set from slot 0, the inflated root, so it is the same view as the root passed to the
     * constructor.
     */
    public final android.widget.FrameLayout rootlayout;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycleview id maps to slot 1, searchEmptyView to slot 2 and fab_right to slot 3.
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.searchEmptyView, 2);
        sViewsWithIds.put(R.id.fab_right, 3);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab_right (slot 3) becomes addButton and must be a FloatingActionButton; slot 1 becomes
        // the list and slot 2 the empty text. A view of another type makes the cast throw.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootlayout = (android.widget.FrameLayout) bindings[0];
        this.rootlayout.setTag(null);
        // Stores this binding on the root under the dataBinding key that
        // DataBindingUtil.getBinding(root) reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests a rebind on a later frame.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
