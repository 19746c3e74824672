/*
 * Binds the convert dialog layout, which has no binding variables. The public constructor maps the
 * view tree into six slots, and the private one casts those slots into the fields of
 * BaseConvertDialogBinding. The rest of the class only manages the dirty flags: invalidateAll()
 * sets them and schedules a pass, executeBindings() clears them, and hasPendingBindings() reports
 * whether any are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class ConvertDialogBinding extends BaseConvertDialogBinding{

    public final android.widget.RelativeLayout mboundView0;
    /**
     * Gives each id-bearing view its slot, from rldialogroot in slot 1 to txtconvert in slot 5;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rldialogroot, 1);
        sViewsWithIds.put(R.id.viewhome, 2);
        sViewsWithIds.put(R.id.txtcountselected, 3);
        sViewsWithIds.put(R.id.recycleviewvideolist, 4);
        sViewsWithIds.put(R.id.txtconvert, 5);
    }
    /**
     * All bits set at creation, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ConvertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConvertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, txtconvert
        // (slot 5) becomes convertButton and must be a MaterialButton; if it is not, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules executeBindings() on a later frame.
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
            // Nonzero means pending, whether the value is 0x1 from invalidateAll() or -1 from the
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
