/*
 * Builds the feedback layout's binding from an inflated root view. The public constructor has the
 * data-binding library collect the layout's views into a 12-slot array, using sViewsWithIds to
 * place each id. The private constructor casts those slots and hands them to FeedbackBinding, then
 * tags the root with this binding and marks everything dirty. No variables or observed fields
 * exist, so executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsavel.videomp3.R;

public class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is absent because
     * the private constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.txttitle, 2);
        sViewsWithIds.put(R.id.txttitle1, 3);
        sViewsWithIds.put(R.id.edtemail, 4);
        sViewsWithIds.put(R.id.edttextemail, 5);
        sViewsWithIds.put(R.id.edtphone, 6);
        sViewsWithIds.put(R.id.edttextphone, 7);
        sViewsWithIds.put(R.id.edtdetail, 8);
        sViewsWithIds.put(R.id.edttextdetail, 9);
        sViewsWithIds.put(R.id.cardsubmit, 10);
        sViewsWithIds.put(R.id.imgcancel, 11);
    }

    // views
    public final RelativeLayout rootLayout;

    // maps the layout's views into an array before handing them to the base binding
    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one slot for the root plus ids numbered up to 11, so it must stay one above the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // The 0 is the local field count, consistent with onFieldChange having nothing to watch.
        // Casts follow FeedbackBinding's parameter order, not slot order; for example o[10],
        // placed by R.id.cardsubmit, goes first as the MaterialButton.
        super(bindingComponent, root, 0, (MaterialButton) o[10], (TextInputLayout) o[8], (TextInputLayout) o[4],
                (TextInputLayout) o[6], (TextInputEditText) o[9], (TextInputEditText) o[5],
                (TextInputEditText) o[7], (ImageView) o[11], (CardView) o[1], (TextView) o[2], (TextView) o[3]);

        // Slot 0 holds the root view, which has no entry in sViewsWithIds; its tag is cleared once
        // mapping is done.
        this.rootLayout = (RelativeLayout) o[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root under the library's dataBinding id, where the library
        // looks it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use to write the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so resetting the flags is the whole rebind and no
            // view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; every call reports false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so every change report is
        // declined.
        return false;
    }
}
