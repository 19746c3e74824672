/*
 * Binds the views of an add-files screen layout to typed references and keeps one pending-binding
 * flag. The public constructor has ViewDataBinding.mapBindings gather the root and each view whose
 * id is in sViewsWithIds into a nine-slot array. The private constructor casts those slots and
 * hands them to BaseCoordinatorBinding, then registers itself on the root view and calls
 * invalidateAll, so the flag reads pending until executeBindings runs. No variables or observable
 * fields are bound, so the flag is the only state this class changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class AddFilesBinding extends BaseCoordinatorBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids take slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.txtcount, 3);
        sViewsWithIds.put(R.id.rladdfile, 4);
        sViewsWithIds.put(R.id.txtplus, 5);
        sViewsWithIds.put(R.id.txtaddfile, 6);
        sViewsWithIds.put(R.id.recycleviewvideolist, 7);
        sViewsWithIds.put(R.id.txtconvert, 8);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public AddFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the highest slot, 8 for txtconvert, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AddFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: imgback from slot 2
        // goes first, and the CoordinatorLayout root from slot 0 goes fourth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]);
        // rootLayout is inherited from BaseCoordinatorBinding; its tag is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the monitor is released, so the lock guards only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
