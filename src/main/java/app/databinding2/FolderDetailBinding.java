/*
 * Binds a folder detail layout of two material buttons, a card, a name edit field, a detail row, a
 * list, three text views and nested layouts. mapBindings fills a twelve-slot array from
 * sViewsWithIds, and the private constructor passes all twelve slots to FolderDetailBindingBase,
 * slot 0 included. The root is therefore reached through rootLayout rather than a field of its
 * own, and mDirtyFlags is the only state, recording whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class FolderDetailBinding extends FolderDetailBindingBase {
    /**
     * Eleven ids take slots 1 to 11 and slot 0 is the root, so twelve slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardroot, 1);
        sViewsWithIds.put(R.id.rlhome, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.rlname, 4);
        sViewsWithIds.put(R.id.edtname, 5);
        sViewsWithIds.put(R.id.lldetail, 6);
        sViewsWithIds.put(R.id.txtduration, 7);
        sViewsWithIds.put(R.id.txtresolution, 8);
        sViewsWithIds.put(R.id.txttotal, 9);
        sViewsWithIds.put(R.id.btnjoin, 10);
        sViewsWithIds.put(R.id.btslideshow, 11);
    }

    public FolderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FolderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the btnjoin button (slot 10) becomes firstButton,
        // btslideshow (slot 11) becomes secondButton, and slot 0 arrives ninth as rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout is assigned by the base constructor from slot 0, so this must follow super();
        // it clears the root's plain tag, while the binding goes under the dataBinding key.
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value the field initializer stored after super() with 1, then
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
