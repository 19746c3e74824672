/*
 * Builds the rename dialog's binding from an inflated root. mapBindings collects the views into a
 * 5-slot array placed by sViewsWithIds, and the private constructor casts them into
 * RenameDialogBinding, keeps the root as viewhome, tags the root with this binding and invalidates
 * it. With no variables or observed fields, a rebind only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selsavel.videomp3.R;

public class RenameDialogBindingImpl extends RenameDialogBinding {

    /**
     * Slots 1 to 4 are the indices read back in the private constructor; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtfilename, 1);
        sViewsWithIds.put(R.id.edtname, 2);
        sViewsWithIds.put(R.id.txtcancel, 3);
        sViewsWithIds.put(R.id.txtok, 4);
    }

    // views
    public final android.widget.RelativeLayout viewhome;

    // maps the layout's views into an array before handing them to the base binding
    public RenameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus ids numbered 1 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RenameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // Arguments follow RenameDialogBinding's order, not slot order; o[2], the name field, goes
        // first, and o[1], the file-name text, third.
        super(bindingComponent, root, 0, (TextInputEditText) o[2], (MaterialButton) o[3], (TextView) o[1],
                (MaterialButton) o[4]);

        // The root from slot 0 is kept as viewhome and its tag is cleared after mapping.
        this.viewhome = (RelativeLayout) o[0];
        this.viewhome.setTag(null);

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the field initializer's -1. hasPendingBindings() stays true until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which clears the flag set above.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is declined.
        return false;
    }
}
