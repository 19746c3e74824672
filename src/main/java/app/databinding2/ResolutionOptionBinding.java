/*
 * Binds a resolution-choice dialog card to typed view references by gathering the root and eight
 * id-marked views into a nine-slot array, casting them into BaseDialogButtonsBinding's parameters
 * and keeping the root MaterialCardView in mboundView0. It then tags the root with this binding
 * and invalidates, leaving one flag bit set until executeBindings clears it. No variables or
 * observed fields are bound, so nothing is written to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class ResolutionOptionBinding extends BaseDialogButtonsBinding {

    /**
     * One slot per view id, 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txttitle, 1);
        sViewsWithIds.put(R.id.devider, 2);
        sViewsWithIds.put(R.id.rlplan, 3);
        sViewsWithIds.put(R.id.txthighresolution, 4);
        sViewsWithIds.put(R.id.txtoption, 5);
        sViewsWithIds.put(R.id.txtwatchad, 6);
        sViewsWithIds.put(R.id.btnlowresolution, 7);
        sViewsWithIds.put(R.id.btnbypremium, 8);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ResolutionOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ResolutionOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnbypremium (8) first,
        // btnlowresolution (7) second, and txtwatchad (6), cast to MaterialButton, last.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[6]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() after the monitor is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; executeBindings() clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs as part of a rebind; it sets no view values and only clears the flag, so
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no layout variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
