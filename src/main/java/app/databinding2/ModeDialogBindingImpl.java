/*
 * Builds the mode dialog's binding from an inflated root. mapBindings collects the views into an
 * 11-slot array placed by sViewsWithIds, and the private constructor casts them into
 * ModeDialogBinding, keeps the root as mboundView0, tags the root with this binding and
 * invalidates it. No variables or observed fields exist, so a rebind only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selsavel.videomp3.R;

public class ModeDialogBindingImpl extends ModeDialogBinding {

    /**
     * Each view id maps to the array slot the private constructor reads; slot 0 is the root and
     * has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewhome, 1);
        sViewsWithIds.put(R.id.txttitlemain, 2);
        sViewsWithIds.put(R.id.edtname, 3);
        sViewsWithIds.put(R.id.txtmode, 4);
        sViewsWithIds.put(R.id.llradiofast, 5);
        sViewsWithIds.put(R.id.radiofast, 6);
        sViewsWithIds.put(R.id.llradiostable, 7);
        sViewsWithIds.put(R.id.radiostable, 8);
        sViewsWithIds.put(R.id.txtcancel, 9);
        sViewsWithIds.put(R.id.txtok, 10);
    }

    // views
    public final android.widget.RelativeLayout mboundView0;

    // maps the layout's views into an array before handing them to the base binding
    public ModeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus ids numbered 1 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ModeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // Arguments follow ModeDialogBinding's parameter order; for example viewhome, at slot 1,
        // is passed last, and o[3], the name field, first.
        super(bindingComponent, root, 0, (TextInputEditText) o[3], (LinearLayout) o[5], (LinearLayout) o[7],
                (RadioButton) o[6], (RadioButton) o[8], (TextView) o[9], (TextView) o[4], (MaterialButton) o[10],
                (TextView) o[2], (RelativeLayout) o[1]);

        // Root view from slot 0; its tag is cleared after mapping.
        this.mboundView0 = (RelativeLayout) o[0];
        this.mboundView0.setTag(null);

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks bindings pending; requestRebind() below schedules executeBindings() to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings() clears the flags.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }
}
