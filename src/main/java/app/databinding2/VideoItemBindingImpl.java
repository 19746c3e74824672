/*
 * Builds an ItemCardBaseBinding for a list item with a RelativeLayout root. The public constructor
 * lets mapBindings place views by id, and the private one casts the slots, passes eight to the
 * superclass and keeps the root in mboundView0. After that, the dirty flag is the only changing
 * state: invalidateAll sets it and schedules a rebind, and executeBindings resets it. Nothing is
 * written to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class VideoItemBindingImpl extends ItemCardBaseBinding {

    /**
     * Ids take slots 1 to 8, matching the indexes the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.rlvideo, 2);
        sViewsWithIds.put(R.id.imgview, 3);
        sViewsWithIds.put(R.id.linear_bottom, 4);
        sViewsWithIds.put(R.id.txtresolution, 5);
        sViewsWithIds.put(R.id.imgdrage, 6);
        sViewsWithIds.put(R.id.txtaddvideo, 7);
        sViewsWithIds.put(R.id.imgclose, 8);
    }

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 9 is eight ids plus the root at slot 0, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, bindings[8]
        // (imgclose) comes second and bindings[6] (imgdrage) third. Two ImageView values in
        // swapped positions would still compile.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to put the root at slot 0.
        this.mboundView0.setTag(null);
        // Lets lookups on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit over the initial -1, so hasPendingBindings() stays true until
            // executeBindings() resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // Reading under the same lock as the writers avoids seeing a stale flag.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the entire rebind, because no variable values exist to copy into views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change causes a rebind.
        return false;
    }
}
