/*
 * Binds a settings layout with a toolbar, a back image, a dark-mode row, a list and four text
 * views under a CoordinatorLayout root. The public constructor lets mapBindings gather nine slots
 * by the ids in sViewsWithIds, and the private one passes slots 1 to 8 to SettingsBindingBase and
 * keeps slot 0 as mboundView0. Only mDirtyFlags changes afterwards: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class SettingsBinding2 extends SettingsBindingBase {
    /**
     * Eight ids fill slots 1 to 8 and slot 0 is the root, hence the count of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.txttitle, 3);
        sViewsWithIds.put(R.id.lldarkmode, 4);
        sViewsWithIds.put(R.id.txtdarkmode, 5);
        sViewsWithIds.put(R.id.txtmodevalue, 6);
        sViewsWithIds.put(R.id.txtcolor, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    public final CoordinatorLayout mboundView0;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collect the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows SettingsBindingBase, whose seventh parameter fills titleText, so
        // that field ends up holding slot 6, the txtmodevalue view; the txttitle view at slot 3 is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout root to be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value the field initializer stored after super() with 1, then
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, and hasPendingBindings() reports true for any nonzero value.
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
